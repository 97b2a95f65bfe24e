/*
 * Immutable value describing an update prompt: whether it is forced, the message text and a
 * version string.
 */
package app.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class UpdatePopup {

    public static final int $stable = 0;

    private final boolean isForce;
    @NonNull
    private final String message;
    @NonNull
    private final String version;

    public UpdatePopup(boolean isForce, @NonNull String message, @NonNull String version) {
        this.isForce = isForce;
        this.message = message;
        this.version = version;
    }

    public boolean isForce() {
        return this.isForce;
    }

    @NonNull
    public String getMessage() {
        return this.message;
    }

    @NonNull
    public String getVersion() {
        return this.version;
    }

    public boolean equals(Object o) {
        // Checks the force flag first, then compares message and version by content.
        if (this == o) {
            return true;
        } else if (!(o instanceof UpdatePopup)) {
            return false;
        } else {
            UpdatePopup that = (UpdatePopup) o;
            if (this.isForce != that.isForce) {
                return false;
            } else if (!Objects.equals(this.message, that.message)) {
                return false;
            } else if (!Objects.equals(this.version, that.version)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Chains the force flag, message and version with the 31 multiplier, the same three fields
        // equals checks, so equal popups hash alike; a forced popup starts from 1231 and a
        // non-forced one from 1237.
        return (Boolean.hashCode(isForce) * 31 +
                message.hashCode()) * 31 +
                version.hashCode();
    }

    public String toString() {
        return "UpdatePopup(isForce=" + isForce + ", message=" + message + ", version=" + version + ")";
    }


}
