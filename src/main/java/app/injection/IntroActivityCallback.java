package app.injection;

import android.content.Intent;

import com.google.android.gms.internal.measurement.b4_2;
import com.cyrifen.drive.driver.ui.intro.IntroActivity;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;

import java.util.List;

import ji.Pair;
import ji.Unit;

import app.model.UpdatePopup;
import app.model.DriverStatus;

import app.driver.util.AppUtils;

import wi.Function0;
import wi.Function1;

import xi.Intrinsics;

/**
 * One callback class for three IntroActivity results. kind fixes the argument type: 0 expects a
 * DriverStatus, 1 a Pair, and any other kind a List.
 */
public final class IntroActivityCallback implements Function1 {

    public final int kind;

    public final IntroActivity activity;

    public IntroActivityCallback(IntroActivity introActivity, int kind) {
        this.kind = kind;
        this.activity = introActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.a;
        IntroActivity introActivity = this.activity;
        switch (kind) {
            case 0: {
                DriverStatus driverStatus = (DriverStatus) obj;
                int defaultValue = IntroActivity.DEFAULT_VALUE;
                Intrinsics.e("memberStatus", driverStatus);
                b4_2.w(driverStatus.getServiceStatus().toString());
                AppUtils.handlePushLanding(introActivity, driverStatus, introActivity.getIntent());
                return unit;
            }
            case 1: {
                Pair pair = (Pair) obj;
                int defaultValue = IntroActivity.DEFAULT_VALUE;
                Intrinsics.e("data", pair);
                // pair.a must be an UpdatePopup and pair.b a Function0, or the casts throw.
                AppUtils.showUpdatePopup(introActivity, (UpdatePopup) pair.a, (Function0) pair.b);
                return unit;
            }
            default: {
                List list = (List) obj;
                int defaultValue = IntroActivity.DEFAULT_VALUE;
                Intrinsics.e("it", list);
                // open the permission guide while any permission is still missing
                if (!com.bumptech.glide.c_2.v(introActivity, list).isEmpty()) {
                    introActivity.permissionGuideLauncher.a(new Intent(introActivity, PermissionGuideActivity.class));
                } else {
                    // Reached only when the check returns an empty collection. The view model is
                    // then told to carry on without the guide screen.
                    introActivity.getViewModel().onPermissionsGranted.invoke();
                }
                return unit;
            }
        }
    }
}
