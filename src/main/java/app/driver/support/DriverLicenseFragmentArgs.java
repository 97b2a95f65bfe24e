/*
 * Navigation arguments for a licence screen carrying one flag, isRejected. The flag is read from a
 * Bundle by fromBundle, and instances are compared by that value.
 */
package app.driver.support;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class DriverLicenseFragmentArgs implements NavArgs {
    public final boolean isRejected;

    public DriverLicenseFragmentArgs(boolean z) {
        this.isRejected = z;
    }

    public static final DriverLicenseFragmentArgs fromBundle(Bundle bundle) {
        // A null bundle fails here, before anything is read.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DriverLicenseFragmentArgs.class.getClassLoader());
        // A missing key yields false, so an empty Bundle gives isRejected = false instead of
        // failing.
        return new DriverLicenseFragmentArgs(bundle.containsKey("isRejected") ? bundle.getBoolean("isRejected") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverLicenseFragmentArgs)) {
            return false;
        }
        return this.isRejected == ((DriverLicenseFragmentArgs) obj).isRejected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRejected);
    }

    @Override
    public final String toString() {
        return "DriverLicenseFragmentArgs(isRejected=" + this.isRejected + ")";
    }
}
