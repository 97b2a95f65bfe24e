/*
 * Typed navigation argument carrying the emergency contact phone number (emergencyMdn), read from
 * a Bundle and compared by that value.
 */
package app.emergencycontact;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


public final class EmergencyContactFragmentArgs implements NavArgs {

    public final String emergencyMdn;

    public EmergencyContactFragmentArgs(String emergencyMdn) {
        this.emergencyMdn = emergencyMdn;
    }

    public static final EmergencyContactFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(EmergencyContactFragmentArgs.class.getClassLoader());
        // Throws if the key is absent, and also if it is present but holds null, so a built
        // instance always has a non-null number.
        if (!bundle.containsKey("emergencyMdn")) {
            throw new IllegalArgumentException("Required argument \"emergencyMdn\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("emergencyMdn");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"emergencyMdn\" is marked as non-null but was passed a null value.");
        }
        return new EmergencyContactFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal when their emergencyMdn strings are equal, and
        // Intrinsics.areEqual also handles null.
        return (other instanceof EmergencyContactFragmentArgs) && Intrinsics.areEqual(this.emergencyMdn, ((EmergencyContactFragmentArgs) other).emergencyMdn);
    }

    @Override
    public final int hashCode() {
        return this.emergencyMdn.hashCode();
    }

    @Override
    public final String toString() {
        return "EmergencyContactFragmentArgs(emergencyMdn=" + this.emergencyMdn + ")";
    }
}
