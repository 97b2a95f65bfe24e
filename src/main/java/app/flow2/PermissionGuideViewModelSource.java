/*
 * Supplies PermissionGuideActivity's view-model objects on demand, read from the activity at call
 * time: kind 0 returns its default factory, kind 1 its ViewModelStore, and any other value its
 * default creation extras.
 */
package app.flow2;

import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;

import xi.n_2;

public final class PermissionGuideViewModelSource extends n_2 implements wi.a_2 {
    public final int kind;
    public final PermissionGuideActivity activity;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

    public PermissionGuideViewModelSource(PermissionGuideActivity permissionGuideActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = permissionGuideActivity;
    }
}
