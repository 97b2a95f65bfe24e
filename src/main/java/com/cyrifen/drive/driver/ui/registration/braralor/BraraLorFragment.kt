package com.cyrifen.drive.driver.ui.registration.braralor

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.task.BraraLorViewModel
import app.base.BaseFragment
import app.braralor.ui.BraraLorFragmentArgs
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import app.screen.ScreenTracker
import app.logging.CrashlyticsLogger
import app.model.ReviewDocumentType
import app.driver.util.logEnterEvent
import app.databinding.DialogButtonsBinding
import java.io.File
import java.io.IOException

class BraraLorFragment : BaseFragment<BraraLorViewModel, DialogButtonsBinding>() {
    private val screenTracker = ScreenTracker("start/identification")

    override val viewModel by viewModels<BraraLorViewModel>()

    override val layoutId: Int = R.layout.fragment_driver_auth

    private val navArgs: BraraLorFragmentArgs by navArgs()

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // The document type is set before the observers below are registered.
        viewModel.setDocumentType(ReviewDocumentType.SELF_PROOF, navArgs.kind)
        f_2.x(this, viewModel.loading) {
        }
        f_2.x(this, viewModel.errors) {
        }
        logEnterEvent(
            screenTracker,
            arrayOf("service_type" to "UNAVAILABLE"),
            true
        )
    }

    /**
     * Launchers must be registered before the fragment is created, hence property initializers.
     */
    private val cameraLauncher = registerForActivityResult(d1_2(6)) {
    }

    private val galleryLauncher = registerForActivityResult(d1_2(1)) {
    }

    private val documentLauncher = registerForActivityResult(d1_2(3)) {
    }

    private val filePrefix = "auth_"

    /**
     * This is lazy because requireContext throws before attach. Its first use is in launchCamera.
     */
    private val filePathsLazy: File by lazy {
        requireContext().cacheDir
    }

    fun launchCamera() {
        val file: File? = try {
            c_2.o(filePathsLazy, filePrefix)
        } catch (e: IOException) {
            CrashlyticsLogger.logException(e)
            null
        }
        if (file != null) {
            val uri = c_2.K(file, requireContext())
            // targetFile is set before launching, so it already names the file the camera writes
            // to when the result returns.
            viewModel.targetFile = file
            cameraLauncher.launch(uri)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * FLAG_SECURE goes on the whole activity window. It is set while this fragment is resumed and
     * cleared in onPause, so other screens of the same activity are not left secured.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        const val PLACEHOLDER_UNUSED = 0
    }
}
