/*
 * The fragment component implements this single-method interface; injecting a ServiceTermFragment
 * goes through injectServiceTermFragment with the fragment instance.
 */
package app.ui.term;

import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment;

/**
 * The members injector of ServiceTermFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. ServiceTermFragment has no injected members.
 */
public interface FragmentInjector {
    void injectServiceTermFragment(ServiceTermFragment serviceTermFragment);
}
