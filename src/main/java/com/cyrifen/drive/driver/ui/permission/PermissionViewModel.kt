/*
 * Builds the rows of the permission screen from the permission types to request. The types are
 * split by position into a leading block of required ones and a trailing block of the rest. Fixed
 * Loading, Empty and Error marker rows are placed before and between the blocks. Each type becomes
 * an item holding its icon, title and description resources.
 */
package com.cyrifen.drive.driver.ui.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ui3.CallViewModel as BaseViewModel
import com.cyrifen.drive.driver.R
import app.model.PermissionItem
import app.model.ViewType as PermissionListEntry
import app.model.PermissionViewItem as PermissionListItem
import livedata.SingleLiveEvent
import app.dialog.PermissionDialogs as PermissionType

class PermissionViewModel : BaseViewModel() {
    // region LiveData
    private val refreshSignal = SingleLiveEvent<Unit>()
    val refreshSignalView: SingleLiveEvent<Unit> get() = refreshSignal

    /**
     * The block runs once this LiveData gains an active observer and is cancelled after 5000 ms
     * with none; it restarts on the next activation if it had not finished.
     */
    val permissionItems: LiveData<List<PermissionListItem>> = liveData<List<PermissionListItem>>(timeoutInMs = 5000L) {
        val itemToRequest = permissionsToRequest()
        // Only the count is used, and the split below takes that many types from the front.
        // Example: four types with three required give Loading, three Content rows, Empty, Error,
        // then one Content row, seven rows in all.
        val permissionItemCount = itemToRequest.count { it.required }
        val permissions = ArrayList<PermissionListItem>()
        permissions.add(PermissionListItem(PermissionListEntry.Loading.INSTANCE, null))
        repeat(permissionItemCount) {
            permissions.add(
                PermissionListItem(
                    PermissionListEntry.Content.INSTANCE,
                    itemToRequest[it]
                        .toPermissionItem()
                )
            )
        }
        permissions.add(PermissionListItem(PermissionListEntry.Empty.INSTANCE, null))
        permissions.add(PermissionListItem(PermissionListEntry.Error.INSTANCE, null))
        // Indexes continue from permissionItemCount, so each type is added exactly once across the
        // two loops.
        repeat(itemToRequest.size - permissionItemCount) {
            permissions.add(
                PermissionListItem(
                    PermissionListEntry.Content.INSTANCE,
                    itemToRequest[permissionItemCount + it]
                        .toPermissionItem()
                )
            )
        }


        emit(permissions)
    }

    // endregion LiveData

    // Permissions to show, selected ones first
    private fun permissionsToRequest(): List<PermissionType> = PermissionType.permissionsToRequest()

    /**
     * No when has an else branch, so each must name every constant of the type, and a new constant
     * must be mapped before this compiles.
     */
    private fun PermissionType.toPermissionItem(): PermissionItem = PermissionItem(
        when (this) {
            PermissionType.LOCATION -> R.drawable.ico_location_solid
            PermissionType.NOTIFICATION -> R.drawable.icn_notifications_solid
            PermissionType.CAMERA -> R.drawable.ico_camera_solid
            PermissionType.PHONE -> R.drawable.ico_phone_solid
        },
        when (this) {
            PermissionType.LOCATION -> R.string.permission_location
            PermissionType.NOTIFICATION -> R.string.permission_notification
            PermissionType.CAMERA -> R.string.permission_camera
            PermissionType.PHONE -> R.string.permission_phone
        },
        when (this) {
            PermissionType.LOCATION -> R.string.permission_description_location
            PermissionType.NOTIFICATION -> R.string.permission_description_notification
            PermissionType.CAMERA -> R.string.permission_description_camera
            PermissionType.PHONE -> R.string.permission_description_phone
        },
        this
    )
}
