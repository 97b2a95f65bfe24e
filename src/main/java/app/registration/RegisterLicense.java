/*
 * Action value holding the license OCR result. Equality, hash and string form all come from that
 * result.
 */
package app.registration;

import app.model.OcrResult;

import java.util.Objects;

public final class RegisterLicense extends RegisterActionMarker {
    public final OcrResult licenseOcrResult;

    public RegisterLicense(OcrResult licenseOcrResult) {
        super();
        this.licenseOcrResult = licenseOcrResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterLicense)) {
            return false;
        }
        RegisterLicense other = (RegisterLicense) o;
        // Equality delegates to OcrResult.equals, so it is only as strict as that class defines.
        return Objects.equals(licenseOcrResult, other.licenseOcrResult);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null result; null throws NullPointerException here.
        return licenseOcrResult.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterLicense(licenseOcrResult=" + licenseOcrResult + ")";
    }
}
