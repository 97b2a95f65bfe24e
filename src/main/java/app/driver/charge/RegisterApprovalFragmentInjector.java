/*
 * Declares the one method through which the fragment component is typed as the injector of
 * RegisterApprovalFragment, taking the fragment and returning nothing.
 */
package app.driver.charge;

import com.cyrifen.drive.driver.ui.registration.status.approved.RegisterApprovalFragment;

/**
 * The members injector of RegisterApprovalFragment (its Hilt GeneratedInjector): the fragment
 * component implements it. RegisterApprovalFragment has no injected members.
 */
public interface RegisterApprovalFragmentInjector {
    void injectRegisterApprovalFragment(RegisterApprovalFragment registerApprovalFragment);
}
