package com.cyrifen.drive.driver.ui.registration.status.unapproved

import android.app.Application
import app.monitoring.ServerTypeSettings
import com.cyrifen.drive.driver.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterWaitingApprovalActivityTest {

    @Test
    fun showsTheWaitingForApprovalLayout() {
        // The application makes it at start.
        ServerTypeSettings.getInstance(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(RegisterWaitingApprovalActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.title))
        assertNotNull(activity.findViewById(R.id.image))
    }
}
