/*
 * Character view of a field's text that masks chosen characters with '*' on every read, except the
 * one index its transformation has just revealed, which stays visible for 2000 ms after the
 * change. Mode 0 masks positions 3 to 8; any other mode masks everything after the character that
 * follows the first '-'.
 */
package app.masking;

import kotlin.text.StringsKt;

public final class MaskedCharSequence implements CharSequence {
    public final int mode;

    public final CharSequence text;

    public final MaskingTransformation transformation;

    public MaskedCharSequence(CharSequence charSequence, MaskingTransformation maskingTransformation, int mode) {
        this.mode = mode;
        this.text = charSequence;
        this.transformation = maskingTransformation;
    }

    @Override
    public final char charAt(int index) {
        switch (this.mode) {
            case 0:
                CharSequence charSequence = this.text;
                // Example: for "0101234567" with nothing revealed, indices 3 through 8 read as
                // '*', giving "010******7".
                if (3 <= index && index < 9) {
                    MaskingTransformation maskingTransformation = this.transformation;
                    if (index != maskingTransformation.revealedIndex || System.currentTimeMillis() - maskingTransformation.changedAt >= 2000) {
                        return '*';
                    }
                }
                return charSequence.charAt(index);
            default:
                CharSequence charSequence2 = this.text;
                // characters after the first one following the '-' are masked
                int afterDash = StringsKt.indexOf(charSequence2, '-', 0, false) + 1;
                // With no '-', indexOf gives -1 and afterDash 0, so nothing is masked. Example:
                // "AB-1234" has its dash at 2, afterDash 3, and reads as "AB-1***".
                if (afterDash == 0 || index <= afterDash) {
                    return charSequence2.charAt(index);
                }
                MaskingTransformation maskingTransformation2 = this.transformation;
                if (index != maskingTransformation2.revealedIndex || System.currentTimeMillis() - maskingTransformation2.changedAt >= 2000) {
                    return '*';
                }
                return charSequence2.charAt(index);
        }
    }

    @Override
    public final int length() {
        switch (this.mode) {
            case 0:
                return this.text.length();
            default:
                return this.text.length();
        }
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        switch (this.mode) {
            case 0:
                // subSequence returns the underlying characters, not the masked ones.
                return this.text.subSequence(start, end);
            default:
                return this.text.subSequence(start, end);
        }
    }
}
