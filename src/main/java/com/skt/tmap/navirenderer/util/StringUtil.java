/*
 * Decodes NUL-terminated text from a ByteBuffer, reading from its position up to the first zero
 * byte or the limit. The EUC-KR variant returns "" when that charset is missing.
 */
package com.skt.tmap.navirenderer.util;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class StringUtil {

    public static Charset EUC_KR_CHARSET;
    public static Charset UTF8_CHARSET;

    static {
        // Charset.forName throws when the charset is unsupported, and the null left here is what
        // byteBufferToEucKrString checks.
        try {
            EUC_KR_CHARSET = Charset.forName("euc-kr");
        } catch (Exception e) {
            EUC_KR_CHARSET = null;
        }
        UTF8_CHARSET = Charset.forName("UTF-8");
    }

    public static String byteBufferToEucKrString(ByteBuffer buffer) {
        if (EUC_KR_CHARSET == null) {
            return "";
        }
        return byteBufferToString(buffer, EUC_KR_CHARSET);
    }

    public static String byteBufferToString(ByteBuffer chunk, Charset charset) {
        String tmp = "";
        int extra_padding_size = chunk.remaining();
        if (extra_padding_size == 0)
            return tmp;

        byte[] chars = new byte[extra_padding_size];
        int chars_index = 0;

        // Read up to the first NUL byte.
        while (chunk.position() < chunk.limit()) {
            byte c = chunk.get();
            if (c == 0)
                break;
            chars[chars_index++] = c;
        }

        tmp = new String(chars, 0, chars_index, charset);
        return tmp;
    }

}
