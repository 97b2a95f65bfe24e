/*
 * No-argument function that returns one of three view-model sources from a MyInfoActivity, chosen
 * by its kind: the default provider factory, the view-model store or the default creation extras.
 * Each invoke call reads the value from the activity again.
 */
package app.driver.screen;

import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {

    public final MyInfoActivity activity;
    // 0 gives the factory, 1 the store, any other the creation extras
    public final int kind;

    public ActivityViewModelProvider(MyInfoActivity myInfoActivity, int i10) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.kind = i10;
        this.activity = myInfoActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
