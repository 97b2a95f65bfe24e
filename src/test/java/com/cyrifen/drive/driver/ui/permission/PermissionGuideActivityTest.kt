/*
 * Drives the permission guide's result handling directly. Each test grants a set of permissions on
 * the Robolectric application and builds the guide activity without running its lifecycle. It then
 * hands PermissionGuideResultHandler one answer for every dialog in
 * PermissionDialogs.defaultDialog, marked granted when that dialog is in the chosen set. The
 * guide's finishing state and result code show whether those answers were enough.
 */
package com.cyrifen.drive.driver.ui.permission

import android.app.Activity
import android.app.Application
import app.dialog.PermissionDialogs
import app.flow2.PermissionGuideResultHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission guide: it returns OK once the required permissions are granted; optional ones may stay refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionGuideActivityTest {
    private fun answered(vararg granted: PermissionDialogs): PermissionGuideActivity {
        // The system grant and the answer map below come from the same set, so the outcome is the
        // same whichever of the two the handler consults.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*granted.map { it.permission }.toTypedArray())
        val guide = Robolectric.buildActivity(PermissionGuideActivity::class.java).get()
        PermissionGuideResultHandler(guide, 2).invoke(PermissionDialogs.defaultDialog.associateWith { it in granted })
        return guide
    }

    @Test
    fun requiredPermissionsGrantedEndTheGuideWithOk() {
        val guide = answered(PermissionDialogs.LOCATION, PermissionDialogs.NOTIFICATION)
        assertTrue(guide.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
    }

    @Test
    fun refusedLocationKeepsTheGuideOpen() {
        val guide = answered(PermissionDialogs.NOTIFICATION, PermissionDialogs.CAMERA, PermissionDialogs.PHONE)
        // Three other permissions are granted, but without LOCATION the guide does not finish.
        assertFalse(guide.isFinishing)
    }
}
