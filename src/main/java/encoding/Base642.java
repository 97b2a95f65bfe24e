/*
 * Encodes a string's bytes as standard Base64, using an A–Z, a–z, 0–9, + and / alphabet with =
 * padding. The static initializer builds that alphabet and a reverse lookup table. The encoder
 * reads up to three bytes per group, treats missing bytes as zero and writes four characters per
 * group. An empty string encodes to an empty string.
 */
package encoding;

public abstract class Base642 {
    public static final char[] ALPHABET;
    public static final byte[] DECODE_TABLE;

    public static String encode(String str) {
        // getBytes uses the platform default charset, so non-ASCII text can give different output
        // on differently configured systems.
        byte[] bytes = str.getBytes();
        int length = bytes.length;
        // Example: 5 bytes give an output length of 8 and a data length of 7, so the last group
        // ends in one =; 4 bytes give 8 and 6, so the output ends in two =.
        int outLength = ((length + 2) / 3) * 4;
        int dataLength = ((length * 4) + 2) / 3;
        char[] out = new char[outLength];
        int inPos = 0;
        int outPos = 0;
        while (inPos < length) {
            int next = inPos + 1;
            int byte0 = bytes[inPos] & 255;
            int byte1;
            if (next < length) {
                inPos += 2;
                byte1 = bytes[next] & 255;
            } else {
                inPos = next;
                byte1 = 0;
            }
            int byte2;
            if (inPos < length) {
                byte2 = bytes[inPos] & 255;
                inPos++;
            } else {
                byte2 = 0;
            }
            // The group's 24 bits split into four 6-bit alphabet indexes, taken from the high bits
            // down.
            int index0 = byte0 >>> 2;
            int index1 = ((byte0 & 3) << 4) | (byte1 >>> 4);
            int index2 = ((byte1 & 15) << 2) | (byte2 >>> 6);
            int index3 = byte2 & 63;
            int second = outPos + 1;
            char[] alphabet = ALPHABET;
            out[outPos] = alphabet[index0];
            outPos = second + 1;
            out[second] = alphabet[index1];
            // positions beyond the encoded data length are padded
            out[outPos] = outPos < dataLength ? alphabet[index2] : '=';
            outPos++;
            out[outPos] = outPos < dataLength ? alphabet[index3] : '=';
            outPos++;
        }
        return new String(out);
    }

    static {
        ALPHABET = new char[64];
        DECODE_TABLE = new byte[128];
        int index = 0;
        char c = 'A';
        int pos = 0;
        while (c <= 'Z') {
            ALPHABET[pos] = c;
            c = (char) (c + 1);
            pos++;
        }
        for (char lower = 'a'; lower <= 'z'; lower = (char) (lower + 1)) {
            ALPHABET[pos] = lower;
            pos++;
        }
        for (char digit = '0'; digit <= '9'; digit = (char) (digit + 1)) {
            ALPHABET[pos] = digit;
            pos++;
        }
        char[] alphabet = ALPHABET;
        alphabet[pos] = '+';
        alphabet[pos + 1] = '/';
        int fill = 0;
        while (true) {
            byte[] table = DECODE_TABLE;
            if (fill >= table.length) {
                break;
            }
            // Every ASCII code first gets -1, which marks characters outside the alphabet.
            table[fill] = -1;
            fill++;
        }
        while (index < 64) {
            // Each alphabet character then maps back to its 6-bit value, for example 'A' to 0 and
            // '/' to 63.
            DECODE_TABLE[ALPHABET[index]] = (byte) index;
            index++;
        }
    }
}
