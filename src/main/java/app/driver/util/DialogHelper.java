package app.driver.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ProgressBar;

import androidx.lifecycle.t_2;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;

import app.ui.ThirdPartyAppInfo;

import java.util.Arrays;

import calls.BuildCallInfoContinuation;
import app.calls.ConfirmDialog;
import app.calls.ProgressDialog;

import coroutines.CoroutineBuilders;

import app.databinding.ProgressBaseBinding;

import app.dialog.DialogClickListener;
import app.flow2.PermissionGuideActions;
import control.UpgradeControl;
import functions.Action;
import checks.NullChecks;

public abstract class DialogHelper {
    public static final ConfirmDialog createResourceDownloadGuideDialog(Context context, double doubleSize, Action doOnConfirm) {
        // A null callback fails here, before any resource is loaded.
        NullChecks.requireParameter("doOnConfirm", doOnConfirm);
        BuildCallInfoContinuation one = BuildCallInfoContinuation.ONE;
        String string = context.getString(R.string.vsm_resource_download_guide_popup);
        NullChecks.requireValue("getString(...)", string);
        // The size is passed as a String, so the resource's placeholder must accept one, such as
        // %s; a numeric conversion like %f would throw IllegalFormatConversionException. For
        // example, 12.5 is shown as "12.5".
        String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(doubleSize)}, 1));
        String string_ok = context.getString(R.string.ok);
        NullChecks.requireValue("getString(...)", string_ok);
        UpgradeControl upgradeControl = new UpgradeControl(string_ok, new DialogClickListener(doOnConfirm, 4));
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

    public static final ConfirmDialog createNoTmapInstallDialog(Context context) {
        BuildCallInfoContinuation one = BuildCallInfoContinuation.ONE;
        String string = context.getString(R.string.no_install_tmap);
        NullChecks.requireValue("getString(...)", string);
        PermissionGuideActions flowDoseInfo = new PermissionGuideActions(19, context);
        String string_ok = context.getString(R.string.ok);
        NullChecks.requireValue("getString(...)", string_ok);
        UpgradeControl upgradeControl = new UpgradeControl(string_ok, flowDoseInfo);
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

    public static final ConfirmDialog createResetDialog(Context context, Action doOnConfirm) {
        BuildCallInfoContinuation one = BuildCallInfoContinuation.ONE;
        String string = context.getString(R.string.vsm_resource_reset);
        NullChecks.requireValue("getString(...)", string);
        DialogClickListener confirm =
                new DialogClickListener(doOnConfirm, 5);
        String string_ok = context.getString(R.string.ok);
        NullChecks.requireValue("getString(...)", string_ok);
        UpgradeControl upgradeControl = new UpgradeControl(string_ok, confirm);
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

    public static final boolean isTmapInstalled() {
        PackageInfo pInfo;
        try {
            PackageManager packageManager = BaseApplication.Companion.getAppInstance().getPackageManager();
            String targetApp = "com.skt.tmap.ku.dev";

            // The grouping matches ApiConfig, so keep the case lists in step when adding a server
            // type.
            switch (HiddenSettingPref.Provider.getInstance().getServerType()) {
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
            try {
                // If the chosen package is missing, the production package is tried too, so a
                // development or staging build also counts the production app as installed. pInfo
                // stays null only when both lookups fail.
                pInfo = BaseApplication.Companion.getAppInstance().getPackageManager().getPackageInfo("com.skt.tmap.ku", PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException ee) {
                b4_2.u("NameNotFoundException occurred");
                pInfo = null;
            }
        }
        ThirdPartyAppInfo appInfo = null;
        if (pInfo != null) {
            // getLongVersionCode needs API level 28 or later.
            long versionCode = pInfo.getLongVersionCode();
            String packageName = pInfo.packageName;
            NullChecks.requireValue("packageName", packageName);
            String packageName2 = pInfo.packageName;
            NullChecks.requireValue("packageName", packageName2);
            String versionName = pInfo.versionName;
            // PackageInfo.versionName may be null, and "" keeps this argument non-null.
            if (versionName == null) {
                versionName = "";
            }
            appInfo = new ThirdPartyAppInfo(versionCode, packageName, packageName2, versionName);
        }
        // Only whether some package was found is reported; the built info is not returned.
        return appInfo != null;
    }

    public static final ProgressDialog createDownloadProgressDialog(Context context, long longSize) {
        String title = context.getString(R.string.vsm_resource_download);
        double doubleSize = longSize;
        // Bytes to megabytes: 5,242,880 bytes gives 5.0 before d5_2.W is applied.
        double size = d5_2.W(doubleSize / 1024 / 1024);
        ProgressDialog progressDialog = new ProgressDialog(context);
        if (title != null) {
            ((ProgressDialog) progressDialog).message = title;
        }
        ((ProgressDialog) progressDialog).progress = size;
        ((ProgressDialog) progressDialog).suffix = "mb";
        return progressDialog;
    }

    public static final void updateDownloadProgress(ProgressDialog progressDialog, int read, int total) {
        if (progressDialog == null) return;

        // The first call only shows the dialog and drops its own progress value, so the bar moves
        // from the next call on.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        } else {
            // Casting to float avoids integer division, which would give 0 until read reaches
            // total. For example, 512 of 2048 gives 25. A total of 0 gives NaN, which casts to 0,
            // or Infinity, which casts to Integer.MAX_VALUE.
            int progress = (int) ((float) read / total * 100);
            // Updates that arrive before the dialog is initialized are dropped.
            if (progressDialog.initialized) {
                ProgressBaseBinding binding = progressDialog.binding;
                // An initialized dialog without a binding always ends in a throw here.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ProgressBar progressBar = binding.progressBar;
                progressBar.setProgress(progress);
                CoroutineBuilders.launch(
                        ((ProgressDialog) progressDialog).disposables, null, new t_2(progressDialog, progressBar, null, 16), 3
                );
            }
        }
    }
}
