/*
 * No-argument supplier that returns the captured fragment; both modes return the same object, so
 * mode has no effect.
 */
package app.driver.support;

import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

import functions.Function0;

import jvminternal.Lambda;

public final class LicenseFragmentLambda extends Lambda implements Function0 {
    public final int mode;
    public final DriverLicenseFragment fragment;

    public LicenseFragmentLambda(DriverLicenseFragment driverLicenseFragment, int i) {
        // super(0) records the lambda's arity as zero parameters.
        super(0);
        this. mode = i;
        this.fragment = driverLicenseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
