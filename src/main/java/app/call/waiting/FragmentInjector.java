/*
 * Declares one injection method that takes the fragment instance; the implementing component
 * supplies its body.
 */
package app.call.waiting;

import com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment;

/**
 * The members injector of WaitingFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. WaitingFragment has no injected members.
 */
public interface FragmentInjector {
    void injectWaitingFragment(WaitingFragment waitingFragment);
}
