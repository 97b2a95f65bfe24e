package app.driver.support;

import java.util.regex.Matcher;

import ji.b0_2;
import ji.k_2;
import ji.p_2;

/**
 * Input handlers for the driver license form: store field text and validate
 * the serial, date, code and license number fields.
 */
public final class FormValidator implements wi.k_2 {

    public final int mode;
    public final DriverLicenseViewModel viewModel;

    public FormValidator(DriverLicenseViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        b0_2 unit = b0_2.a;
        DriverLicenseViewModel viewModel = this.viewModel;

        // Modes 0–3 only store the raw text. Validation happens in modes 4 and above, each
        // returning a k_2 of validity and message.
        switch (this.mode) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                xi.l_2.e("input", charSequence);
                viewModel.codeLiveData.k(charSequence.toString());
                return unit;

            case 1:
                CharSequence charSequence2 = (CharSequence) obj;
                xi.l_2.e("input", charSequence2);
                viewModel.serialLiveData.k(charSequence2.toString());
                return unit;

            case 2:
                CharSequence charSequence3 = (CharSequence) obj;
                xi.l_2.e("input", charSequence3);
                viewModel.numberLiveData.k(charSequence3.toString());
                return unit;

            case 3:
                CharSequence charSequence4 = (CharSequence) obj;
                xi.l_2.e("input", charSequence4);
                viewModel.dateLiveData.k(charSequence4.toString());
                return unit;

            case 4:
                // serial must match serialPattern
                CharSequence serialInput = (CharSequence) obj;
                xi.l_2.e("it", serialInput);
                // Validity is stored before isFormValid is recomputed, so the posted value
                // includes this field.
                viewModel.serialValid = Boolean.valueOf(viewModel.serialPattern.matcher(serialInput).matches());
                viewModel.formValidLiveData.k(viewModel.isFormValid());
                Boolean valid = viewModel.serialValid;
                return new k_2(valid, "");

            case 5:
                // date must match datePattern
                CharSequence dateInput = (CharSequence) obj;
                xi.l_2.e("it", dateInput);
                viewModel.dateValid = Boolean.valueOf(viewModel.datePattern.matcher(dateInput).matches());
                viewModel.formValidLiveData.k(viewModel.isFormValid());
                Boolean dateValidResult = viewModel.dateValid;
                return new k_2(dateValidResult, "");

            case 6:
                // code must be exactly 6 characters
                CharSequence codeInput = (CharSequence) obj;
                xi.l_2.e("it", codeInput);
                // Only the length is checked, so any six characters pass, including non-digits.
                viewModel.codeValid = Boolean.valueOf(codeInput.length() == 6);
                viewModel.formValidLiveData.k(viewModel.isFormValid());
                Boolean codeValidResult = viewModel.codeValid;
                return new k_2(codeValidResult, "");

            default:
                // license number: format, checksum, then optional region code
                p_2 lazy = viewModel.regionCodeLazy;
                CharSequence numberInput = (CharSequence) obj;
                xi.l_2.e("input", numberInput);

                k_2 numberResult;
                // Empty input is invalid with an empty message, unlike format or checksum
                // failures, which carry numberErrorMessage.
                if (numberInput.length() > 0) {
                    Matcher matcher = viewModel.numberPattern.matcher(numberInput);
                    boolean numberValid = matcher.matches();
                    if (!numberValid) {
                        numberResult = new k_2(Boolean.FALSE, viewModel.numberErrorMessage);
                    } else {
                        // Weighted mod-11 checksum over the first 12 digits against the last digit
                        String cleaned = nl.s_2.S(numberInput.toString(), "-", false, "");
                        // The cleaned text must have digits at positions 0–11 and as its last
                        // character; otherwise charAt or parseInt throws.
                        int[] weights = {2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5};
                        int sum = 0;
                        for (int i = 0; i < 12; i++) {
                            sum += Integer.parseInt(String.valueOf(cleaned.charAt(i))) * weights[i];
                        }
                        // Example: twelve 1s give sum 58, 58 % 11 = 3, and 11 − 3 = 8, so the last
                        // digit must be 8. Remainders 0 and 1 map to check digits 1 and 0.
                        int expectedCheck = (11 - (sum % 11)) % 10;
                        int lastDigit = Integer.parseInt(String.valueOf(cleaned.charAt(cleaned.length() - 1)));

                        if (expectedCheck != lastDigit) {
                            numberResult = new k_2(Boolean.FALSE, viewModel.numberErrorMessage);
                        } else {
                            // Region code verification
                            String regionCode = (String) lazy.getValue();
                            int regionLength = regionCode.length();
                            // An empty region code skips the region check; a non-empty one must
                            // pass nl.l_2.Y against the raw input.
                            if (regionLength > 0) {
                                boolean regionMatch = nl.l_2.Y(numberInput, regionCode);
                                numberResult = regionMatch ?
                                        new k_2(Boolean.TRUE, "") :
                                        new k_2(Boolean.FALSE, viewModel.regionErrorMessage);
                            } else {
                                numberResult = new k_2(Boolean.TRUE, "");
                            }
                        }
                    }
                } else {
                    numberResult = new k_2(Boolean.FALSE, "");
                }

                // Only the number result is written to formValid, before the shared validity is
                // recomputed.
                viewModel.formValid = (Boolean) numberResult.a;
                viewModel.formValidLiveData.k(viewModel.isFormValid());
                return numberResult;
        }
    }
}
