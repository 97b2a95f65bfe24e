/*
 * Checks how CallViewModel reports failures. launchRequest posts the thrown exception itself to
 * messageStream and still completes its job normally. launchWithArgs hands the exception only to
 * the handler it is given. Each test idles the main looper once so posted values arrive before the
 * assertions.
 */
package app.ui3

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallViewModelTest {

    @Test
    fun failedRequestIsPostedToMessageStreamForTheScreenToHandle() {
        val viewModel = CallViewModel()
        val failure = IllegalStateException("server down")

        // The block throws as soon as it runs.
        val job = viewModel.launchRequest { throw failure }
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(failure, viewModel.messageStream.value)
        // The job is completed and not cancelled, so the failure was caught inside the request
        // rather than propagated to the job.
        assertTrue(job.isCompleted && !job.isCancelled)
    }

    @Test
    fun aFailureOfLaunchWithArgsGoesOnlyToItsHandler() {
        val viewModel = CallViewModel()
        val failure = IllegalStateException("no account yet")
        var handled: Throwable? = null

        viewModel.launchWithArgs({ throw failure }) { handled = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(failure, handled)
        // messageStream stays null, so the handler replaces the shared reporting instead of adding
        // to it.
        assertNull(viewModel.messageStream.value)
    }
}
