/*
 * Zero-argument supplier bound to one EmergencyContactFragment, whose caseIndex picks the object
 * it returns.
 */
package app.emergencycontact;

import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the activity-scoped view model parts, or the fragment itself.
public final class EmergencyContactFragmentSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final EmergencyContactFragment fragment;

    public EmergencyContactFragmentSupplier(EmergencyContactFragment emergencyContactFragment, int caseIndex) {
        // The arity passed to Lambda is 0, matching Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.fragment = emergencyContactFragment;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 2 read from the host activity, which lets a view model be shared with that
        // activity. requireActivity throws IllegalStateException when the fragment is not
        // attached. Any index above 2 returns the fragment.
        switch (this.caseIndex) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
