/*
 * Permission checks built on ContextCompat and ActivityCompat: filtering a list down to its denied
 * entries, and classifying one permission as granted, denied, or blocked or never asked.
 */
@file:JvmName("PermissionHelpers")

package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import permission.PermissionStatus
import app.dialog.PermissionDialogs

fun Context.filterDeniedPermissions(permissions: List<PermissionDialogs>): ArrayList<PermissionDialogs> {
    // The result is always a new list: an empty input gives an empty list, and duplicates stay as
    // they were.
    return permissions.filterTo(ArrayList()) {
        // Only permissions currently denied are kept, in their original order.
        ContextCompat.checkSelfPermission(this, it.permission) == PackageManager.PERMISSION_DENIED
    }
}

fun Activity.getPermissionStatus(permissionType: PermissionDialogs): PermissionStatus {
    val permission = permissionType.permission
    // The rationale flag separates a plain earlier denial from the rest. False covers both never
    // asked and permanently denied, which this check cannot tell apart.
    return when (ContextCompat.checkSelfPermission(this, permission)) {
        // For example, a permission refused once, without "don't ask again", has rationale true
        // and gives DENIED, while one never requested gives BLOCKED_OR_NEVER_ASKED.
        PackageManager.PERMISSION_GRANTED -> PermissionStatus.GRANTED
        else -> when (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            true -> PermissionStatus.DENIED
            else -> PermissionStatus.BLOCKED_OR_NEVER_ASKED
        }
    }
}
