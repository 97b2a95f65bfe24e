/*
 * Registration action holding the driver repository and the authentication image file, and
 * exposing the auth effect built from them. It behaves as a value whose equality and hash cover
 * both fields but not the effect.
 */
package app.registration;

import com.cyrifen.drive.driver.data.repository.DriverRepository2;

import java.io.File;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterAuthAction extends RejectionHandler {

    public final DriverRepository2 driverRepository;
    public final File authImgFile;
    public final Function2 flow;

    public RegisterAuthAction(DriverRepository2 driverRepository, File file) {
        super();
        this.driverRepository = driverRepository;
        this.authImgFile = file;
        // Created last so the effect sees both fields set when it receives this action.
        this.flow = RegisterEffects.authEffect(this);
    }

    @Override
    public Function2 getEffects() {
        return this.flow;
    }

    @Override
    public int hashCode() {
        // Neither field may be null here, since both are dereferenced; a null file, for example,
        // throws NullPointerException.
        return (this.driverRepository.hashCode() * 31) + this.authImgFile.hashCode();
    }

    @Override
    public String toString() {
        // The text label starts with ActionRegisterAuth rather than the class name, so log
        // searches must use that label.
        return "ActionRegisterAuth(driverRepository=" + this.driverRepository + ", authImgFile=" + this.authImgFile + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterAuthAction)) {
            return false;
        }
        RegisterAuthAction registerAuthAction = (RegisterAuthAction) obj;
        return Intrinsics.areEqual(this.driverRepository, registerAuthAction.driverRepository) && Intrinsics.areEqual(this.authImgFile, registerAuthAction.authImgFile);
    }
}
