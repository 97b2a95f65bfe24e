/*
 * Declares one injection method that takes the fragment instance. The component that implements
 * this interface supplies its body.
 */
package app.braralor.ui;

import com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment;

/**
 * The members injector of BraraLorFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. BraraLorFragment has no injected members.
 */
public interface BraraLorFragmentInjector {
    void injectBraraLorFragment(BraraLorFragment braraLorFragment);
}
