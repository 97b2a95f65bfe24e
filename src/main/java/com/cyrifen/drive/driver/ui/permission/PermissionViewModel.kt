package com.cyrifen.drive.driver.ui.permission

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.cyrifen.base.architecture.mvvm.BaseViewModel
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.PermissionItem
import com.cyrifen.drive.driver.data.domain.PermissionListEntry
import com.cyrifen.drive.driver.data.domain.PermissionListItem
import livedata.SingleLiveEvent
import permission.PermissionType

class PermissionViewModel : BaseViewModel() {
    // region LiveData
    private val refreshSignal = SingleLiveEvent<Unit>()
    val refreshSignalView: SingleLiveEvent<Unit> get() = refreshSignal

    /**
     * Runs when first observed. If all observers leave for 5 seconds before emit, the block is
     * cancelled and restarts with the next observer.
     */
    val permissionItems: LiveData<List<PermissionListItem>> = liveData<List<PermissionListItem>>(timeoutInMs = 5000L) {
        val itemToRequest = permissionsToRequest()
        val permissionItemCount = itemToRequest.count { it.selected }
        val permissions = ArrayList<PermissionListItem>()
        // The header precedes the selected permissions, and the divider and footer separate them
        // from the rest.
        permissions.add(PermissionListItem(PermissionListEntry.HeaderEntry))
        repeat(permissionItemCount) {
            permissions.add(
                PermissionListItem(
                    entry = PermissionListEntry.PermissionEntry,
                    permissionItem = itemToRequest[it]
                        .toPermissionItem()
                )
            )
        }
        permissions.add(PermissionListItem(PermissionListEntry.DividerEntry))
        permissions.add(PermissionListItem(PermissionListEntry.FooterEntry))
        // The unselected items are taken from index permissionItemCount onward, which holds only
        // if selected types come first. Example: 4 types with 3 selected give header, 3 entries,
        // divider, footer, 1 entry, so 7 rows.
        repeat(itemToRequest.size - permissionItemCount) {
            permissions.add(
                PermissionListItem(
                    entry = PermissionListEntry.PermissionEntry,
                    permissionItem = itemToRequest[permissionItemCount + it]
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
     * Every when is exhaustive over PermissionType, so a new type must get an icon, title and
     * description here.
     */
    private fun PermissionType.toPermissionItem(): PermissionItem = PermissionItem(
        icon = when (this) {
            PermissionType.LOCATION -> R.drawable.ico_location_solid
            PermissionType.NOTIFICATION -> R.drawable.icn_notifications_solid
            PermissionType.CAMERA -> R.drawable.ico_camera_solid
            PermissionType.PHONE -> R.drawable.ico_phone_solid
        },
        title = when (this) {
            PermissionType.LOCATION -> R.string.permission_location
            PermissionType.NOTIFICATION -> R.string.permission_notification
            PermissionType.CAMERA -> R.string.permission_camera
            PermissionType.PHONE -> R.string.permission_phone
        },
        description = when (this) {
            PermissionType.LOCATION -> R.string.permission_description_location
            PermissionType.NOTIFICATION -> R.string.permission_description_notification
            PermissionType.CAMERA -> R.string.permission_description_camera
            PermissionType.PHONE -> R.string.permission_description_phone
        },
        permissionType = this
    )
}
