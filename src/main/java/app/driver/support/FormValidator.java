/*
 * Field callbacks for the driver license form, one Function1 per mode, all sharing one
 * DriverLicenseViewModel. Modes 0 to 3 copy the typed text into a view model field and return
 * Unit. Modes 4 to 6 and the default branch check one field, store its flag, then recompute the
 * form-wide flag in isAllValidLiveData. Each checking mode returns a Pair of validity and a
 * message, and the message is non-empty only when the default branch rejects non-empty input.
 */
package app.driver.support;

import java.util.regex.Matcher;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input handlers for the driver license form: store field text and validate
 * the serial, date, code and license number fields.
 */
public final class FormValidator implements Function1 {

    /**
     * Chooses the handler in invoke, and any value above 6 runs the default branch that sets
     * validSocialNum.
     */
    public final int mode;
    public final DriverLicenseViewModel viewModel;

    public FormValidator(DriverLicenseViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DriverLicenseViewModel viewModel = this.viewModel;

        // Modes 0–3 only store the raw text. Validation happens in modes 4 and above, each
        // returning a Pair of validity and message.
        switch (this.mode) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                // Null input is rejected with an exception before anything is stored.
                Intrinsics.checkNotNullParameter(charSequence, "input");
                viewModel.getLicenseNumber().setValue(charSequence.toString());
                return unit;

            case 1:
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence2, "input");
                viewModel.getExpireDate().setValue(charSequence2.toString());
                return unit;

            case 2:
                CharSequence charSequence3 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence3, "input");
                viewModel.getSerialNum().setValue(charSequence3.toString());
                return unit;

            case 3:
                CharSequence charSequence4 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence4, "input");
                viewModel.getSocialNum().setValue(charSequence4.toString());
                return unit;

            case 4:
                // serial must match serialPattern
                CharSequence serialInput = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(serialInput, "it");
                // Matches against getLicenseNumberPattern and sets validLicenseNum, and matches()
                // needs the whole input to fit, not just a prefix.
                viewModel.setValidLicenseNum(viewModel.getLicenseNumberPattern().matcher(serialInput).matches());
                // Runs after the field flag is set, so isFormValid sees this field's new result.
                viewModel.isAllValidLiveData().setValue(viewModel.isFormValid());
                Boolean valid = viewModel.isValidLicenseNum();
                return new Pair(valid, "");

            case 5:
                // date must match datePattern
                CharSequence dateInput = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(dateInput, "it");
                viewModel.setValidExpireDate(viewModel.getExpireDatePattern().matcher(dateInput).matches());
                viewModel.isAllValidLiveData().setValue(viewModel.isFormValid());
                Boolean dateValidResult = viewModel.isValidExpireDate();
                return new Pair(dateValidResult, "");

            case 6:
                // code must be exactly 6 characters
                CharSequence codeInput = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(codeInput, "it");
                // Only the length is checked, so any six characters pass: "AB12CD" is valid and
                // "AB12C" is not.
                viewModel.setValidSerialNum(codeInput.length() == 6);
                viewModel.isAllValidLiveData().setValue(viewModel.isFormValid());
                Boolean codeValidResult = viewModel.isValidSerialNum();
                return new Pair(codeValidResult, "");

            default:
                // license number: format, checksum, then optional region code
                Lazy lazy = viewModel.getProvidedValue();
                CharSequence numberInput = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(numberInput, "input");

                Pair numberResult;
                // Empty input fails with an empty message, unlike a format or checksum failure,
                // which carries getInvalidFormatMessage.
                if (numberInput.length() > 0) {
                    Matcher matcher = viewModel.getSocialNumPattern().matcher(numberInput);
                    boolean numberValid = matcher.matches();
                    if (!numberValid) {
                        numberResult = new Pair(Boolean.FALSE, viewModel.getInvalidFormatMessage());
                    } else {
                        // Weighted mod-11 checksum over the first 12 digits against the last digit
                        String cleaned = numberInput.toString().replace("-", "");
                        // Relies on the pattern match: the loop reads 12 characters plus the last
                        // one after hyphens are removed, so fewer digits, or non-digits in those
                        // places, would make charAt or parseInt throw.
                        int[] weights = {2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5};
                        int sum = 0;
                        for (int i = 0; i < 12; i++) {
                            sum += Integer.parseInt(String.valueOf(cleaned.charAt(i))) * weights[i];
                        }
                        // Example: digits 1,2,3,4,5,6,7,8,9,0,1,2 give
                        // 2+6+12+20+30+42+56+72+18+0+4+10 = 272, 272 % 11 = 8, (11 - 8) % 10 = 3,
                        // so the last digit must be 3. A remainder of 0 gives 1, and a remainder
                        // of 1 gives 0.
                        int expectedCheck = (11 - (sum % 11)) % 10;
                        int lastDigit = Integer.parseInt(String.valueOf(cleaned.charAt(cleaned.length() - 1)));

                        if (expectedCheck != lastDigit) {
                            numberResult = new Pair(Boolean.FALSE, viewModel.getInvalidFormatMessage());
                        } else {
                            // Region code verification
                            String regionCode = (String) lazy.getValue();
                            // The lazy region value is read only once format and checksum have
                            // passed, so rejected input never forces it.
                            int regionLength = regionCode.length();
                            // An empty region code skips the region check; a non-empty one must
                            // pass startsWith against the raw input.
                            if (regionLength > 0) {
                                // Uses the raw input with hyphens kept, so the region code must
                                // equal its leading characters as typed.
                                boolean regionMatch = numberInput.toString().startsWith(regionCode);
                                numberResult = regionMatch ?
                                        new Pair(Boolean.TRUE, "") :
                                        new Pair(Boolean.FALSE, viewModel.getNotMatchedMessage());
                            } else {
                                numberResult = new Pair(Boolean.TRUE, "");
                            }
                        }
                    }
                } else {
                    numberResult = new Pair(Boolean.FALSE, "");
                }

                // Every outcome of this branch, including empty input, stores its flag before the
                // form-wide flag is recomputed.
                viewModel.setValidSocialNum((Boolean) numberResult.getFirst());
                viewModel.isAllValidLiveData().setValue(viewModel.isFormValid());
                return numberResult;
        }
    }
}
