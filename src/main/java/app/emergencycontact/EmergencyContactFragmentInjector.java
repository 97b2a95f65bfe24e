/*
 * One method, taking an EmergencyContactFragment and returning nothing, through which the fragment
 * component declares it can inject that fragment.
 */
package app.emergencycontact;

import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment;

/**
 * The members injector of EmergencyContactFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. EmergencyContactFragment has no injected members.
 */
public interface EmergencyContactFragmentInjector {
    void injectEmergencyContactFragment(EmergencyContactFragment emergencyContactFragment);
}
