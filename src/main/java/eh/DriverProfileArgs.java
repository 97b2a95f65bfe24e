/*
 * Holds the single isRejected navigation argument for the driver profile screen, read from a
 * Bundle and compared by value, so two instances with the same flag are equal and hash alike.
 */
package eh;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DriverProfileArgs implements NavArgs {
    public final boolean isRejected;

    public DriverProfileArgs(boolean isRejected) {
        this.isRejected = isRejected;
    }

    public static final DriverProfileArgs fromBundle(Bundle bundle) {
        // A null bundle throws here, before any key is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DriverProfileArgs.class.getClassLoader());
        // A missing isRejected key falls back to false rather than failing.
        boolean containsKey = bundle.containsKey("isRejected");
        boolean rejected = false;
        if (containsKey) {
            rejected = bundle.getBoolean("isRejected");
        }
        return new DriverProfileArgs(rejected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverProfileArgs) || this.isRejected != ((DriverProfileArgs) obj).isRejected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRejected);
    }

    @Override
    public final String toString() {
        return "DriverProfileFragmentArgs(isRejected=" + this.isRejected + ")";
    }
}
