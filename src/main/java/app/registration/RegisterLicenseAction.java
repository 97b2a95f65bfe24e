/*
 * Registration action holding the driver repository and an optional license OCR result, and
 * exposing the license effect built from them. It behaves as a value whose equality and hash cover
 * both fields but not the effect.
 */
package app.registration;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.OcrResult;

public final class RegisterLicenseAction extends RejectionHandler {

    public final DriverRepository2 driverRepository;
    public final OcrResult licenseOcrResult;
    public final Function2 flow;

    public RegisterLicenseAction(DriverRepository2 driverRepository, OcrResult ocrResult) {
        super();
        this.driverRepository = driverRepository;
        this.licenseOcrResult = ocrResult;
        // Created after both fields are set, so the effect can read them from this action.
        this.flow = RegisterEffects.licenseEffect(this);
    }

    @Override
    public Function2 getEffects() {
        return this.flow;
    }

    @Override
    public int hashCode() {
        int hashCode = this.driverRepository.hashCode();
        OcrResult ocrResult = this.licenseOcrResult;
        // A null OCR result adds 0, so an action without a result hashes to the repository hash
        // times 31; a repository hash of 2, for example, gives 62.
        return (hashCode * 31) + (ocrResult == null ? 0 : ocrResult.hashCode());
    }

    @Override
    public String toString() {
        return "ActionRegisterLicense(driverRepository=" + this.driverRepository + ", licenseOcrResult=" + this.licenseOcrResult + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterLicenseAction)) {
            return false;
        }
        RegisterLicenseAction registerLicenseAction = (RegisterLicenseAction) obj;
        // Intrinsics.areEqual treats two null results as equal, so two actions lacking OCR data
        // match when their repositories match.
        return Intrinsics.areEqual(this.driverRepository, registerLicenseAction.driverRepository) && Intrinsics.areEqual(this.licenseOcrResult, registerLicenseAction.licenseOcrResult);
    }
}
