/*
 * Callback that the intro screen feeds with values of three kinds and turns into actions on that
 * screen. Kind 0 takes a driver status, logs its service status and passes it with the launch
 * intent to the push landing helper. Kind 1 takes a pair of update popup and follow-up function
 * and starts the app update check. Any other kind takes a permission list and either opens the
 * permission guide or reports that permissions are granted.
 */
package app.injection;

import android.content.Intent;

import com.bumptech.glide.PermissionHelpers;
import com.cyrifen.drive.driver.ui.intro.IntroActivity;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.model.UpdatePopup;
import app.model.DriverStatus;

import app.driver.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class IntroActivityCallback implements Function1 {

    /**
     * Selects the branch in invoke and so the type invoke casts its argument to; a mismatched
     * argument throws ClassCastException.
     */
    public final int kind;

    public final IntroActivity activity;

    public IntroActivityCallback(IntroActivity introActivity, int kind) {
        this.kind = kind;
        this.activity = introActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IntroActivity introActivity = this.activity;
        switch (kind) {
            case 0: {
                DriverStatus driverStatus = (DriverStatus) obj;
                int defaultValue = IntroActivity.DEFAULT_VALUE;
                // A null argument throws here, naming the parameter, before anything is logged.
                Intrinsics.checkNotNullParameter(driverStatus, "memberStatus");
                Logger.log(driverStatus.getServiceStatus().toString());
                AppUtils.handlePushLanding(introActivity, driverStatus, introActivity.getIntent());
                return unit;
            }
            case 1: {
                Pair pair = (Pair) obj;
                int defaultValue = IntroActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pair, "data");
                // The pair's first element must be an UpdatePopup and its second a Function0, or
                // these casts throw.
                AppUtils.checkAppUpdate(introActivity, (UpdatePopup) pair.getFirst(), (Function0) pair.getSecond());
                return unit;
            }
            default: {
                List list = (List) obj;
                int defaultValue = IntroActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(list, "it");
                // open the permission guide while any permission is still missing
                if (!PermissionHelpers.filterDeniedPermissions(introActivity, list).isEmpty()) {
                    introActivity.getPermissionGuideLauncher().launch(new Intent(introActivity, PermissionGuideActivity.class));
                } else {
                    // Reached only when the denied list is empty, that is, when no requested
                    // permission is still denied.
                    introActivity.getViewModel().getOnPermissionsGranted().invoke();
                }
                return unit;
            }
        }
    }
}
