/*
 * Declares one method, taking the fragment and returning nothing, that types the fragment
 * component as the injector of DriverLicenseFragment.
 */
package app.driver.support;

import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

/**
 * The members injector of DriverLicenseFragment (its Hilt GeneratedInjector): the fragment
 * component implements it. DriverLicenseFragment has no injected members.
 */
public interface DriverLicenseFragmentInjector {
    void injectDriverLicenseFragment(DriverLicenseFragment driverLicenseFragment);
}
