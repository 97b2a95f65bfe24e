/*
 * Shows the profile-photo step of registration. When the view is inflated, it asks
 * DownloadViewModel to load the PROFILE review document using the isRejected navigation argument.
 * It then routes uiState and uiEvent emissions to ProfileActionHandler instances and logs a
 * screen-view event. launchCamera creates a temporary image in the cache directory, records it as
 * the view model's targetFile and hands its content URI to the TakePicture launcher, whose result
 * goes to ProfilePictureCallback. FLAG_SECURE is set in onResume and cleared in onPause, so it is
 * on only while this screen is in the foreground.
 */
package com.cyrifen.drive.driver.ui.registration.profile

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.DialogButtonsBinding
import com.cyrifen.drive.driver.R
import app.driver.util.CallEventLogKt.logEnterEvent as logScreenView
import java.io.File
import java.io.IOException
import app.logging.CrashlyticsLogger
import app.model.ReviewDocumentType
import eh.DriverProfileArgs
import eh.ProfileActionHandler
import eh.ProfileActionHandler as ProfileFlowCollector
import eh.ProfileFragmentBase
import eh.ProfilePictureCallback
import app.task.DownloadViewModel
import app.screen.LicenseStartRoute
import app.camera.CropPictureContract
import com.bumptech.glide.createTempImageFile
import com.bumptech.glide.getFileUri
import com.bumptech.glide.observeInViewLifecycle
import mvi.IntentDispatcher

class DriverProfileFragment : ProfileFragmentBase<DownloadViewModel, DialogButtonsBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_driver_profile

    /**
     * Its isRejected value comes from the bundle that RegisterResultActivity.render builds, where
     * it is true when the state has any rejection items.
     */
    private val args: DriverProfileArgs by navArgs<DriverProfileArgs>()

    val cameraHelper by lazy { activity as IntentDispatcher<*, *> }

    val screenTracker = LicenseStartRoute("start/profile")

    /**
     * The launchers are property initializers, so they are registered during construction, before
     * the fragment is created, as registerForActivityResult requires. Each one passes a different
     * int to ProfilePictureCallback: 0 for the camera result, 1 for the crop result, 2 for the
     * permission result.
     */
    private val photoLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { ProfilePictureCallback(this, 0).onActivityResult(it) }

    val imageLauncher =
        registerForActivityResult(CropPictureContract()) { ProfilePictureCallback(this, 1).onActivityResult(it) }

    val fileLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ProfilePictureCallback(this, 2).onActivityResult(it) }

    private val filePrefix = "profile_"

    /**
     * This is lazy because requireContext throws until the fragment is attached.
     */
    private val cacheDir: File by lazy { requireContext().cacheDir }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        viewModel.load(ReviewDocumentType.PROFILE, args.isRejected)
        // State emissions go to the handler built with 0 and one-off events to the handler built
        // with 1.
        observeInViewLifecycle(viewModel.uiState) { ProfileFlowCollector(this, 0).invoke(it) }
        observeInViewLifecycle(viewModel.uiEvent) { ProfileFlowCollector(this, 1).invoke(it) }
        logScreenView(screenTracker, arrayOf("service_type" to "UNAVAILABLE"), true)
    }

    fun launchCamera() {
        // If creating the file throws IOException, the exception is recorded and tmpFile becomes
        // null, so no camera is launched and targetFile keeps its previous value.
        val tmpFile = try {
            createTempImageFile(cacheDir, filePrefix)
        } catch (e: IOException) {
            CrashlyticsLogger.recordException(e)
            null
        } // file path

        if (tmpFile != null) {
            // Expose the file to the camera app through a content URI
            val uri = tmpFile.getFileUri(requireContext())

            // TakePicture reports only a Boolean, so the file the photo was written to must be
            // kept here before launching.
            viewModel.targetFile = tmpFile

            // launch camera
            photoLauncher.launch(uri)
        }
    }

    override val viewModel: DownloadViewModel by viewModels()

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Block screenshots and screen recording of this screen
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
