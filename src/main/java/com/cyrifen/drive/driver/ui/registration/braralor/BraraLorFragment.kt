/*
 * Identity document screen: on setup it tells the view model the document is a SELF_PROOF and
 * whether it was rejected before, then sends UI state and events to BraraLorClickHandler. A photo
 * can be taken with the camera into a temporary cache file or picked through the crop contract,
 * and a permission can be requested. Each result goes to a BraraLorResultHandler chosen by a
 * selector number. While the fragment is resumed the window is marked secure, which blocks
 * screenshots and hides the content in the recent apps view.
 */
package com.cyrifen.drive.driver.ui.registration.braralor

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.task.DownloadViewModel as BraraLorViewModel
import app.braralor.ui.BraraLorBaseFragment
import app.braralor.ui.BraraLorFragmentArgs
import app.braralor.ui.BraraLorClickHandler
import app.braralor.ui.BraraLorResultHandler
import app.braralor.ui.BraraLorSupplier
import app.camera.CropPictureContract
import com.bumptech.glide.createTempImageFile
import com.bumptech.glide.getFileUri
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import app.screen.ScreenTracker
import app.logging.CrashlyticsLogger
import app.model.ReviewDocumentType
import app.driver.util.CallEventLogKt.logEnterEvent
import app.databinding.DialogButtonsBinding
import java.io.File
import java.io.IOException

class BraraLorFragment : BraraLorBaseFragment<BraraLorViewModel, DialogButtonsBinding>() {
    val screenTracker = ScreenTracker("start/identification")

    override val viewModel by viewModels<BraraLorViewModel>()

    override val layoutId: Int = R.layout.fragment_driver_auth

    private val navArgs: BraraLorFragmentArgs by navArgs()

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        viewModel.setDocumentType(ReviewDocumentType.SELF_PROOF, navArgs.isRejected)
        observeInViewLifecycle(viewModel.uiState) { BraraLorClickHandler(this, 0).invoke(it)
        }
        observeInViewLifecycle(viewModel.uiEvent) { BraraLorClickHandler(this, 1).invoke(it)
        }
        // Entry is logged with service_type set to "UNAVAILABLE" as its one extra parameter.
        logEnterEvent(
            screenTracker,
            arrayOf("service_type" to "UNAVAILABLE"),
            true
        )
    }

    /**
     * The launchers are field initializers, so they are registered before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { BraraLorResultHandler(this, 0).onActivityResult(it) }

    val galleryLauncher = registerForActivityResult(CropPictureContract()) { BraraLorResultHandler(this, 1).onActivityResult(it) }

    val documentLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { BraraLorResultHandler(this, 2).onActivityResult(it) }

    private val filePrefix = "auth_"

    /**
     * Lazy because requireContext fails before the fragment is attached; the cache directory is
     * resolved on the first camera launch.
     */
    private val filePathsLazy: File by lazy {
        requireContext().cacheDir
    }

    /**
     * Creates a temp file with the auth_ prefix in the cache directory and starts the camera on
     * its uri; on IOException the error is recorded and the camera is not started, with nothing
     * shown to the user.
     */
    fun launchCamera() {
        val file: File? = try {
            createTempImageFile(filePathsLazy, filePrefix)
        } catch (e: IOException) {
            CrashlyticsLogger.recordException(e)
            null
        }
        if (file != null) {
            val uri = file.getFileUri(requireContext())
            // TakePicture reports only a Boolean success, so the target file has to be known
            // elsewhere; it is kept in the view model before launching.
            viewModel.targetFile = file
            cameraLauncher.launch(uri)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause and set again on resume, so the secure flag applies only while this
        // screen is in front and does not stay on the activity's other screens.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /** The registration activity, which takes the document picked here. */
    val intentDispatcher by lazy(BraraLorSupplier(this, 0))

    companion object {
        const val PLACEHOLDER_UNUSED = 0
    }
}
