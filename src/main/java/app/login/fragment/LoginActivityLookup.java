/*
 * Supplies by id the host activity's ViewModelStore (0), default creation extras (1) or default
 * factory (2), or the fragment itself for any other id. Each lookup happens when invoke runs, not
 * at construction.
 */
package app.login.fragment;

import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginActivityLookup extends Lambda implements Function0 {
    public final int id;
    public final LoginFragment fragment;

    public LoginActivityLookup(LoginFragment loginFragment, int id) {
        super(0);
        this.id = id;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        LoginFragment loginFragment = this.fragment;
        switch (id) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                return loginFragment.requireActivity().getViewModelStore();
            case 1:
                return loginFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return loginFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return loginFragment;
        }
    }
}
