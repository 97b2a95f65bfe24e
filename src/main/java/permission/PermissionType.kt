package permission

import android.Manifest
import android.os.Build

/**
 * A runtime permission the permission guide lists and the intro checks. [permission] is the system
 * name it is requested under; [required] ones keep the guide open while they are refused.
 */
enum class PermissionType(@JvmField val permission: String, @JvmField val required: Boolean) {
    LOCATION(Manifest.permission.ACCESS_FINE_LOCATION, true),
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS, true),
    CAMERA(Manifest.permission.CAMERA, false),
    PHONE(Manifest.permission.READ_PHONE_STATE, false);

    companion object {
        /**
         * The permissions this device asks for, required ones first. Notification permission
         * exists as a runtime permission only from API 33 on.
         */
        @JvmStatic
        fun permissionsToRequest(): List<PermissionType> =
            entries.filter { it != NOTIFICATION || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU }
                .sortedByDescending { it.required }

        /** The list the intro checks before it goes on (see IntroViewModel). */
        @JvmField
        val defaultDialog: List<PermissionType> = permissionsToRequest()
    }
}
