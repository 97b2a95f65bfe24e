/*
 * Checks that the checklist page finishes only on a new intent carrying the finish command. The
 * activity is built but not created, and controller.newIntent delivers each intent to it through
 * onNewIntent.
 */
package com.cyrifen.drive.driver.ui.webview

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The driving-completion checklist page: the checkout's finish command closes it with OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckListWebViewActivityTest {

    @Test
    fun finishCommandClosesThePageWithOk() {
        val controller = Robolectric.buildActivity(CheckListWebViewActivity::class.java)
        val page = controller.get()

        // An intent with any other extra must leave the page open.
        controller.newIntent(Intent().putExtra("other", true))
        assertFalse(page.isFinishing)

        controller.newIntent(Intent().putExtra("FINISH_COMMAND", true))
        assertTrue(page.isFinishing)
        // The finish also sets RESULT_OK as the page's result.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }
}
