/*
 * Declares the single inject call for DriverProfileFragment, which the fragment component supplies
 * by implementing this interface.
 */
package eh;

import com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment;

/**
 * The members injector of DriverProfileFragment (its Hilt GeneratedInjector): the fragment
 * component implements it. DriverProfileFragment has no injected members.
 */
public interface ProfileFragmentInjector {
    void injectDriverProfileFragment(DriverProfileFragment driverProfileFragment);
}
