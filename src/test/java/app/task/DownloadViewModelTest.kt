/*
 * Checks that DownloadViewModel shows the driver's stored profile photo and lets only a newly
 * taken photo under 5 MB be confirmed. The test uploads two bytes as the photo and loads them back
 * through the repository. It then sets targetFile and progressState the way a camera result would,
 * and reads combinedState and errors.
 */
package app.task

import androidx.lifecycle.SavedStateHandle
import app.model.ReviewDocumentType
import app.registration.SignedUpDriver
import com.cyrifen.drive.driver.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class DownloadViewModelTest {

    @Test
    fun rejectedPhotoIsShownAndOnlyATakenPhotoUnder5MbCanBeConfirmed() {
        val driver = SignedUpDriver("사기사", "01033330005")
        val app = RuntimeEnvironment.getApplication()
        val stored = byteArrayOf(4, 2)
        // Uploads two known bytes so the load below has a photo to compare against.
        kotlinx.coroutines.runBlocking { driver.driverRepository.uploadDriverRegistration(null, File(app.cacheDir, "p.jpg").apply { writeBytes(stored) }, null) }

        val viewModel = DownloadViewModel(SavedStateHandle(), driver.driverRepository)
        viewModel.combinedState.observeForever { }
        viewModel.load(ReviewDocumentType.PROFILE, true)
        SignedUpDriver.waitFor { viewModel.progressStateView.value != null }
        assertArrayEquals(stored, viewModel.progressStateView.value as ByteArray)
        // Showing the stored photo alone does not enable confirmation.
        assertEquals(false, viewModel.combinedState.value)

        // Exactly 5 MB, 5 × 1024 × 1024 = 5,242,880 bytes, is already refused, so the limit is
        // strictly below 5 MB.
        viewModel.targetFile = File(app.cacheDir, "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024)) }
        viewModel.progressState.value = viewModel.targetFile!!.readBytes()
        assertEquals(false, viewModel.combinedState.value)
        // The refusal also posts the too-large message resource to errors.
        assertEquals(R.string.error_too_large_pic, viewModel.errors.value)

        viewModel.targetFile = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        viewModel.progressState.value = viewModel.targetFile!!.readBytes()
        // Three bytes pass the size check, so a newly set photo enables confirmation.
        assertEquals(true, viewModel.combinedState.value)
    }
}
