/*
 * Returns one of three view-model objects from a RegisterResultActivity, chosen by the kind fixed
 * at construction. Each invoke call reads from the activity again and keeps no cached result.
 */
package app.registration;

import com.cyrifen.drive.driver.ui.registration.status.RegisterResultActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelSupplier extends Lambda<Object> implements Function0<Object> {
    /** 0: view model factory, 1: view model store, otherwise: creation extras. */
    public final int kind;
    public final RegisterResultActivity registerResultActivity;

    public ActivityViewModelSupplier(RegisterResultActivity registerResultActivity, int kind) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.kind = kind;
        this.registerResultActivity = registerResultActivity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return registerResultActivity.getDefaultViewModelProviderFactory();
            case 1:
                return registerResultActivity.getViewModelStore();
            // Any kind other than 0 or 1, negatives included, ends up here.
            default:
                return registerResultActivity.getDefaultViewModelCreationExtras();
        }
    }
}
