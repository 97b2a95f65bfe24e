/*
 * Describes each runtime permission the app asks for by its manifest name, whether it is required,
 * and the string resource that names it. permissionsToRequest orders the entries for this device;
 * it runs once during class setup to fill defaultDialog and can be called again for a fresh list.
 * createDialog builds the settings dialog for one entry the user has blocked.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import com.cyrifen.drive.driver.R;

/**
 * The runtime permissions the app asks for. Required ones keep the permission guide open while
 * they are denied: location for the dispatch service and notifications for call alerts.
 */
public enum PermissionDialogs {
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, true, R.string.permission_location),
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS, true, R.string.permission_notification),
    CAMERA(Manifest.permission.CAMERA, false, R.string.permission_camera),
    PHONE(Manifest.permission.READ_PHONE_STATE, false, R.string.permission_phone);

    /**
     * The list the intro checks before it goes on and the guide lists (see permissionsToRequest).
     */
    public static final List<PermissionDialogs> defaultDialog = permissionsToRequest();

    public final String permission;
    /**
     * Chooses the pass in permissionsToRequest: true entries are collected in the first pass and
     * false ones in the second.
     */
    public final boolean required;
    /**
     * String resource of the permission's name, put into the blocked-permission message.
     */
    public final int titleRes;

    PermissionDialogs(String permission, boolean required, int titleRes) {
        this.permission = permission;
        this.required = required;
        this.titleRes = titleRes;
    }

    /**
     * The permissions this device asks for, required ones first. Notification permission exists as
     * a runtime permission only from API 33 on.
     */
    public static List<PermissionDialogs> permissionsToRequest() {
        List<PermissionDialogs> list = new ArrayList<>();
        // The two passes keep declaration order within each group. On API 33 or later the list is
        // LOCATION, NOTIFICATION, CAMERA, PHONE; below it NOTIFICATION is left out, giving
        // LOCATION, CAMERA, PHONE.
        for (boolean required : new boolean[]{true, false}) {
            for (PermissionDialogs entry : values()) {
                if (entry.required == required && (entry != NOTIFICATION || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    /**
     * For a permission the user blocked: it can only be allowed in the app's system settings,
     * which the positive button opens.
     */
    public AlertDialog createDialog(Activity activity) {
        // The message template takes this entry's title as its argument. The settings intent
        // targets this app's details page through a package URI, cancel only dismisses, and the
        // dialog is returned without being shown.
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.popup_message_for_blocked_permission, activity.getString(this.titleRes)))
                .setPositiveButton(R.string.setting, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
