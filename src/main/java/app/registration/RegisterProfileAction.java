/*
 * Registration action holding the driver repository and the profile image file, and exposing the
 * profile effect built from them. It behaves as a value whose equality and hash cover both fields
 * but not the effect.
 */
package app.registration;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterProfileAction extends RejectionHandler {

    public final DriverRepository2 driverRepository;
    public final File profileImgFile;
    public final Function2 flow;

    public RegisterProfileAction(DriverRepository2 driverRepository, File file) {
        super();
        this.driverRepository = driverRepository;
        this.profileImgFile = file;
        // Built last so the effect receives this action with both fields already set.
        this.flow = RegisterEffects.profileEffect(this);
    }

    @Override
    public Function2 getEffects() {
        return this.flow;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so a null repository or file throws NullPointerException
        // here.
        return (this.driverRepository.hashCode() * 31) + this.profileImgFile.hashCode();
    }

    @Override
    public String toString() {
        // The text label reads ActionRegisterProfile, not the class name, which matters when
        // searching logs.
        return "ActionRegisterProfile(driverRepository=" + this.driverRepository + ", profileImgFile=" + this.profileImgFile + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterProfileAction)) {
            return false;
        }
        RegisterProfileAction registerProfileAction = (RegisterProfileAction) obj;
        return Intrinsics.areEqual(this.driverRepository, registerProfileAction.driverRepository) && Intrinsics.areEqual(this.profileImgFile, registerProfileAction.profileImgFile);
    }
}
