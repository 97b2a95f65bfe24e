/*
 * Action value carrying the profile image file. Equality, hash and text follow the file.
 */
package app.registration;

import java.io.File;
import java.util.Objects;

public final class RegisterProfile extends RegisterActionMarker {
    public final File profileImgFile;

    public RegisterProfile(File profileImgFile) {
        super();
        this.profileImgFile = profileImgFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterProfile)) {
            return false;
        }
        RegisterProfile other = (RegisterProfile) o;
        // Compares path names through File.equals, not the image data.
        return Objects.equals(profileImgFile, other.profileImgFile);
    }

    @Override
    public final int hashCode() {
        // A null file throws NullPointerException here, although equals tolerates null.
        return profileImgFile.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterProfile(profileImgFile=" + profileImgFile + ")";
    }
}
