/*
 * Declares the single method through which the fragment component is handed a LoginFragment to
 * inject.
 */
package app.login.fragment;

import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;

/**
 * The members injector of LoginFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. LoginFragment has no injected members.
 */
public interface CallCardBooster {
    void injectLoginFragment(LoginFragment loginFragment);
}
