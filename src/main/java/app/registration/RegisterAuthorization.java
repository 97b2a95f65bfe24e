/*
 * Action value carrying the authorization image file. Equality, hash and text follow that file.
 */
package app.registration;

import java.io.File;
import java.util.Objects;

public final class RegisterAuthorization extends RegisterActionMarker {
    public final File authImgFile;

    public RegisterAuthorization(File authImgFile) {
        super();
        this.authImgFile = authImgFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterAuthorization)) {
            return false;
        }
        RegisterAuthorization other = (RegisterAuthorization) o;
        // File.equals compares abstract path names, not file contents, so two paths to the same
        // bytes differ.
        return Objects.equals(authImgFile, other.authImgFile);
    }

    @Override
    public final int hashCode() {
        // A null file throws NullPointerException here, although equals accepts null.
        return authImgFile.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterAuthorization(authImgFile=" + authImgFile + ")";
    }
}
