/*
 * Builds the driver app's one-button alert dialogs for map resource download, resource reset and a
 * missing navigation app, checks whether that navigation app is installed, and drives a download
 * progress dialog. createDownloadProgressDialog stores the total size in megabytes in the dialog's
 * progress field and leaves the dialog hidden; updateDownloadProgress shows it on its first call
 * and on later calls moves the bar and scales the shown amount from that stored total. roundSize
 * gives both methods the one-decimal megabyte form. The package chosen for the installation check
 * follows the same server type groups as ApiConfig.
 */
package app.driver.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ProgressBar;

import app.analytics.AnalyticsCategory;
import app.screen.PopupRoute;
import app.screen.TmapPopupRoute;

import com.cyrifen.map.VSMModule;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;

import app.ui.ThirdPartyAppInfo;

import java.util.Arrays;

import app.calls.ButtonCount;
import app.calls.ConfirmDialog;
import app.calls.ProgressDialog;

import app.databinding.ProgressBaseBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public abstract class DialogHelper {
    public static final ConfirmDialog createResourceDownloadGuideDialog(Context context, double doubleSize, Function0 doOnConfirm) {
        Intrinsics.checkNotNullParameter(doOnConfirm, "doOnConfirm");
        ButtonCount one = ButtonCount.ONE;
        String string = context.getString(R.string.vsm_resource_download_guide_popup);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The size goes in through String.valueOf exactly as passed, so 12.5 becomes the text 12.5
        // in the string's first placeholder; a caller wanting one decimal has to round it first,
        // for example with roundSize.
        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(doubleSize)}, 1));
        String string_ok = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string_ok, "getString(...)");
        // The download starts before the popup event is logged.
        Pair upgradeControl = new Pair(string_ok, (Function2<DialogInterface, Integer, Unit>) (dialog, which) -> {
            doOnConfirm.invoke();
            CallEventLogKt.logActionEvent(new PopupRoute(19), AnalyticsCategory.POPUP);
            return Unit.INSTANCE;
        });
        return new ConfirmDialog(
                context,
                one,
                null,
                format,
                upgradeControl,
                null,
                true,
                null,
                null,
                R.layout.view_driver_alert_dialog
        );
    }

    /**
     * The message is fixed, and the only button opens the store listing of the production package
     * whatever server type is set, then logs a confirm event.
     */
    public static final ConfirmDialog createNoTmapInstallDialog(Context context) {
        ButtonCount one = ButtonCount.ONE;
        String string = context.getString(R.string.no_install_tmap);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // OK opens the navigation app's store page.
        Function2<DialogInterface, Integer, Unit> flowDoseInfo = (dialog, which) -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.skt.tmap.ku")));
            CallEventLogKt.logActionEvent(new TmapPopupRoute(1), AnalyticsCategory.CONFIRM);
            return Unit.INSTANCE;
        };
        String string_ok = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string_ok, "getString(...)");
        Pair upgradeControl = new Pair(string_ok, flowDoseInfo);
        return new ConfirmDialog(
                context,
                one,
                null,
                string,
                upgradeControl,
                null,
                true,
                null,
                null,
                R.layout.view_driver_alert_dialog
        );
    }

    /**
     * On confirm the map module's stored configuration is cleared first, so doOnConfirm runs
     * against the reset state.
     */
    public static final ConfirmDialog createResetDialog(Context context, Function0 doOnConfirm) {
        ButtonCount one = ButtonCount.ONE;
        String string = context.getString(R.string.vsm_resource_reset);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Function2<DialogInterface, Integer, Unit> confirm = (dialog, which) -> {
            VSMModule.Companion.getInstance().clearVsmConfig();
            doOnConfirm.invoke();
            return Unit.INSTANCE;
        };
        String string_ok = context.getString(R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string_ok, "getString(...)");
        Pair upgradeControl = new Pair(string_ok, confirm);
        return new ConfirmDialog(
                context,
                one,
                null,
                string,
                upgradeControl,
                null,
                true,
                null,
                null,
                R.layout.view_driver_alert_dialog
        );
    }

    /**
     * Returns true when the package for the current server type is installed, or failing that the
     * production package; it returns false only when both lookups throw NameNotFoundException.
     */
    public static final boolean isTmapInstalled() {
        PackageInfo pInfo;
        try {
            PackageManager packageManager = BaseApplication.Companion.getAppInstance().getPackageManager();
            String targetApp = "com.skt.tmap.ku.dev";

            // The initial value already covers types 1 and 11-14. Staging types switch to the
            // stage package, and every other type, for example 3 or 99, switches to the production
            // one.
            switch (HiddenSettingPref.getInstance().getServerType()) {
                case 1:
                case 11:
                case 12:
                case 13:
                case 14:
                    // development server types keep the development package
                    break;
                case 2:
                case 21:
                case 22:
                case 23:
                case 24:
                    targetApp = "com.skt.tmap.ku.stage";
                    break;
                case 3:
                case 4:
                default:
                    targetApp = "com.skt.tmap.ku";
                    break;
            }

            pInfo = packageManager.getPackageInfo(targetApp, PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            // The second lookup always uses the production package, so on a development or staging
            // type an installed production app still counts; on a production type it repeats the
            // same query.
            try {
                pInfo = BaseApplication.Companion.getAppInstance().getPackageManager().getPackageInfo("com.skt.tmap.ku", PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException ee) {
                Logger.INSTANCE.e("NameNotFoundException occurred");
                pInfo = null;
            }
        }
        ThirdPartyAppInfo appInfo = null;
        // The result depends only on whether a package was found; a missing versionName becomes an
        // empty string so the info object can still be built.
        if (pInfo != null) {
            long versionCode = pInfo.getLongVersionCode();
            String packageName = pInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            String packageName2 = pInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
            String versionName = pInfo.versionName;
            if (versionName == null) {
                versionName = "";
            }
            appInfo = new ThirdPartyAppInfo(versionCode, packageName, packageName2, versionName);
        }
        return appInfo != null;
    }

    /**
     * longSize is in bytes. The dialog is built but not shown, and its progress field holds the
     * total in megabytes that updateDownloadProgress scales from.
     */
    public static final ProgressDialog createDownloadProgressDialog(Context context, long longSize) {
        String title = context.getString(R.string.vsm_resource_download);
        double doubleSize = longSize;
        // Bytes to megabytes: 5,242,880 bytes gives 5.0 before roundSize is applied.
        double size = roundSize(doubleSize / 1024 / 1024);
        ProgressDialog progressDialog = new ProgressDialog(context);
        // A null title leaves the message field untouched.
        if (title != null) {
            ((ProgressDialog) progressDialog).message = title;
        }
        ((ProgressDialog) progressDialog).progress = size;
        ((ProgressDialog) progressDialog).suffix = "mb";
        return progressDialog;
    }

    public static final void updateDownloadProgress(ProgressDialog progressDialog, int read, int total) {
        if (progressDialog == null) return;

        // The first call on a hidden dialog only shows it and draws no progress; each later call
        // sets the bar. A null dialog is ignored.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        } else {
            // For example, reading 2,097,152 of 5,242,880 gives 0.4 * 100 = 40. With total 0 the
            // float division gives Infinity or NaN, and the int cast turns these into
            // Integer.MAX_VALUE or 0.
            int progress = (int) ((float) read / total * 100);
            if (progressDialog.isShowing) {
                ProgressBaseBinding binding = progressDialog.binding;
                // A missing binding throws Kotlin's UninitializedPropertyAccessException rather
                // than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.progressBar;
                progressBar.setProgress(progress);
                // The shown amount is scaled from the bar's percentage: 5.0 mb at 40 gives "2.0mb".
                binding.displayProgressText.setText(roundSize(progressDialog.progress * progressBar.getProgress() / 100)
                        + progressDialog.suffix);
            }
        }
    }

    /** Megabytes as the dialogs show them, to one decimal: 12.53 gives 12.5. */
    public static final double roundSize(double megabytes) {
        // Math.round yields a long, so dividing by 10.0 rather than 10 keeps the decimal: 125 /
        // 10.0 is 12.5, while 125 / 10 would be 12.
        return Math.round(megabytes * 10) / 10.0;
    }
}
