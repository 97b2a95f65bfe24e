/*
 * Runs the driver licence step of registration: it sets up the form fields (dash grouping, masking
 * and an uppercase-only serial field), starts the DownloadViewModel's load, and passes each state
 * flow of both view models to DriverLicenseEventHandler, each flow with its own index. The results
 * of the OCR scanner, camera, picture-crop and permission launchers each go to
 * LicenseResultCallback, also with their own index. startScan checks the camera permission first,
 * and when it is missing it asks for it or shows a dialog instead of scanning. The window is kept
 * secure from onResume to onPause.
 */
package com.cyrifen.drive.driver.ui.registration.license

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.driver.util.CallEventLogKt.logActionEvent as logEvent
import app.driver.util.CallEventLogKt.logEnterEvent as logScreen
import app.databinding.SettingsFormBinding
import app.dialog.PermissionDialogs
import app.driver.support.DriverLicenseDependencies
import app.driver.support.DriverLicenseEventHandler
import app.driver.support.DriverLicenseFragmentArgs
import app.driver.support.DriverLicenseHiltFragment
import app.driver.support.DriverLicenseViewModel
import app.driver.support.LicenseInputFilter
import app.driver.support.LicenseResultCallback
import app.driver.support.OcrRequestContract
import app.logging.CrashlyticsLogger
import app.masking.MaskingTransformation
import app.masking.applyMasking
import app.model.ReviewDocumentType
import app.analytics.AnalyticsCategory
import app.camera.CropPictureContract
import mvi.IntentDispatcher
import app.screen.LicenseStartRoute
import app.task.DownloadViewModel
import app.event.ActionEvent as ActionEventParams
import permission.PermissionStatus as CameraPermissionStatus
import com.bumptech.glide.createTempImageFile
import com.bumptech.glide.getCameraPermissionStatus
import com.bumptech.glide.getFileUri
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import io.velrerel.appview.OcrRequestActivity
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DriverLicenseFragment : DriverLicenseHiltFragment<DownloadViewModel, SettingsFormBinding>() {

    /**
     * Screen event logged at the end of onViewInflated; launchCamera logs its own route for the
     * camera start.
     */
    val screenEvent = LicenseStartRoute(13)
    val rejectEvent = LicenseStartRoute("start/license_ocr_reject")

    /**
     * Fragment-scoped view model, made on first use through the viewModel getter; it loads the
     * document and holds the camera's target file.
     */
    val viewModelLazy = viewModels<DownloadViewModel>()

    override val layoutId = R.layout.fragment_driver_license

    /**
     * Navigation arguments, read through licenseInfo; only isRejected is used here, and it is
     * passed to the load call.
     */
    val licenseInfoLazy = navArgs<DriverLicenseFragmentArgs>()

    val licenseViewModelLazy = viewModels<DriverLicenseViewModel>()

    /**
     * Start of the name of each temporary photo file that launchCamera makes.
     */
    val filePrefix = "license_"
    val cacheDirLazy: Lazy<File> = lazy(
        DriverLicenseDependencies(this, 0) as () -> File
    )
    val mviView by lazy(
        DriverLicenseDependencies(this, 1) as () -> IntentDispatcher<*, *>
    )

    /**
     * All four launchers are registered as fields, which runs while the fragment is being created,
     * because registerForActivityResult must be called before the fragment is created and fails if
     * it is called later.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { LicenseResultCallback(this, 0).onActivityResult(it) }

    val galleryLauncher = registerForActivityResult(CropPictureContract()) { LicenseResultCallback(this, 1).onActivityResult(it) }

    val ocrLauncher = registerForActivityResult(OcrRequestContract()) { LicenseResultCallback(this, 2).onActivityResult(it) }

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { LicenseResultCallback(this, 3).onActivityResult(it) }

    val backPressedCallbackLazy = lazy(
        DriverLicenseDependencies(this, 2) as () -> OnBackPressedCallback
    )
    /**
     * Shorthand for the lazily built back callback; its isEnabled decides which tap event
     * startScan logs.
     */
    val backPressedCallback: OnBackPressedCallback get() = backPressedCallbackLazy.value

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        // The load is told the document is a licence and, from the navigation arguments, whether
        // this follows a rejection.
        viewModel.load(ReviewDocumentType.LICENSE, licenseInfo.isRejected)
        viewModel.launchRequest()

        // Groups end after the 4th and 6th character, so 12345678 shows as 1234-56-78.
        binder.expireDateInput.editText.addTextChangedListener(
            DashGroupingWatcher(listOf(4, 6), binder.expireDateInput.editText)
        )
        binder.expireDateInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)

        // Groups end after the 2nd and 8th character, so 1112345678 becomes 11-123456-78.
        binder.licenseNumberInput.editText.addTextChangedListener(
            DashGroupingWatcher(listOf(2, 8), binder.licenseNumberInput.editText)
        )
        binder.licenseNumberInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // Masking runs in the view lifecycle scope, so it stops when the view is destroyed; this
        // field uses MaskingTransformation index 0 and the social number field uses 1.
        binder.licenseNumberInput.editText.applyMasking(MaskingTransformation(0), viewLifecycleOwner.lifecycleScope)

        // One group break after the 6th character, so 1234567890123 becomes 123456-7890123.
        binder.socialNumInput.editText.addTextChangedListener(
            DashGroupingWatcher(listOf(6), binder.socialNumInput.editText)
        )
        binder.socialNumInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        binder.socialNumInput.editText.applyMasking(MaskingTransformation(1), viewLifecycleOwner.lifecycleScope)

        // Matches only capital letters and digits from start to end; the serial field has no dash
        // watcher, so no dash has to pass.
        val pattern = Pattern.compile("^[A-Z0-9]+$")

        // The existing filters are kept and two are appended. Android runs a field's filters in
        // order, so a lower-case letter is already upper case from AllCaps when the pattern filter
        // sees it.
        binder.serialNumInput.editText.filters = binder.serialNumInput.editText.filters.toMutableList().apply {
            add(InputFilter.AllCaps())
            add(LicenseInputFilter(pattern))
        }.toTypedArray()

        binder.serialNumInput.editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // Private IME option that asks keyboards which read it to open in English mode.
        binder.serialNumInput.editText.setPrivateImeOptions("defaultInputmode=english;")

        // Bound to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and is added again with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallbackLazy.value)

        // Each observer passes the value to DriverLicenseEventHandler with its own fixed index.
        observeInViewLifecycle(viewModel.countState) { DriverLicenseEventHandler(this, 0).invoke(it) }

        observeInViewLifecycle(viewModel.indexState) { DriverLicenseEventHandler(this, 5).invoke(it) }

        observeInViewLifecycle(licenseViewModel.scanState) { DriverLicenseEventHandler(this, 2).invoke(it) }

        observeInViewLifecycle(licenseViewModel.sessionState) { DriverLicenseEventHandler(this, 3).invoke(it) }

        observeInViewLifecycle(licenseViewModel.errorState) { DriverLicenseEventHandler(this, 8).invoke(it) }

        observeInViewLifecycle(licenseViewModel.lastFormError) { DriverLicenseEventHandler(this, 9).invoke(it) }

        observeInViewLifecycle(licenseViewModel.submitState) { DriverLicenseEventHandler(this, 1).invoke(it) }

        // The close tap does what back does. The tap is taken (null), so the view made again on the
        // return from a later step does not close.
        observeInViewLifecycle(licenseViewModel.cancelState) {
            if (it != null) { licenseViewModel.cancelState.value = null; requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // uiState is collected only while the view is at least STARTED: collection stops when the
        // view is stopped, starts again when it is started, and the job is cancelled with the
        // view.
        licenseViewModel.uiState.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        )
            .onEach { DriverLicenseEventHandler(this, 7).invoke(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The screen is logged once for each view that is created.
        logScreen(screenEvent, arrayOf("service_type" to "UNAVAILABLE"), true)
    }

    /**
     * The binding's uiState is the licence view model, not the DownloadViewModel passed in. Its
     * two error messages come from string resources and are set before the base binding runs.
     */
    override fun bindViewModel(binder: SettingsFormBinding, viewModel: DownloadViewModel) {
        binder.uiState = licenseViewModel
        licenseViewModel.invalidFormatMessage = resources.getString(R.string.invalid_format_social_num)
        licenseViewModel.notMatchedMessage = resources.getString(R.string.not_matched_social_num)
        super.bindViewModel(binder, viewModel)
    }

    override val viewModel: DownloadViewModel get() = viewModelLazy.value
    val licenseViewModel: DriverLicenseViewModel get() = licenseViewModelLazy.value
    private val licenseInfo: DriverLicenseFragmentArgs get() = licenseInfoLazy.value

    /**
     * FLAG_SECURE is set on the activity's window, which other screens of the activity share, so
     * it is cleared as soon as this fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    // Screenshots and screen recording are blocked while license details are shown.
    override fun onResume() {
        super.onResume()
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun launchCamera() {
        // If making the file throws an IOException, it is recorded and the call ends with nothing
        // launched.
        val file = try {
            createTempImageFile(cacheDirLazy.value, filePrefix)
        } catch (e: IOException) {
            CrashlyticsLogger.recordException(e)
            null
        }
        if (file != null) {
            val uri = file.getFileUri(requireContext())
            // TakePicture returns only whether a picture was saved, so the file is kept on the
            // view model for the result callback.
            viewModel.targetFile = file
            Toast.makeText(requireContext().applicationContext, getString(R.string.guide_scan_license_by_camera), Toast.LENGTH_LONG).show()
            cameraLauncher.launch(uri)
            logScreen(LicenseStartRoute("start/license_camera"), arrayOf("service_type" to "UNAVAILABLE"), true)
        }
    }

    @Suppress("SameParameterValue")
    fun startScan(pageType: Int) {
        // Only a granted permission starts the scan. A denial asks again and the answer goes to
        // the permission launcher's callback; a blocked or never-asked state shows the camera
        // dialog.
        when (getCameraPermissionStatus()) {
            CameraPermissionStatus.GRANTED -> {
                // pageType is passed as the scanner's time-out, together with the ID card scanner
                // type.
                val option = OcrRequestActivity.RequestOption(
                    scannerType = OcrRequestActivity.ScannerType.ID_CARD,
                    scanTimeOut = pageType
                )
                ocrLauncher.launch(option)
            }

            CameraPermissionStatus.DENIED -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }

            CameraPermissionStatus.BLOCKED_OR_NEVER_ASKED -> {
                PermissionDialogs.CAMERA.createDialog(requireActivity()).show()
            }
        }
        // The tap is logged in every branch: one event while the back callback is disabled,
        // another while it is enabled.
        if (!backPressedCallbackLazy.value.isEnabled) {
            logEvent(LicenseStartRoute(13), AnalyticsCategory.CLICK)
        } else {
            logEvent(LicenseStartRoute(15), ActionEventParams("tap.camera_license", 0))
        }
    }

    /** The take-shot tap (and the scan-again tap): the OCR scan, [pageType] its time-out in seconds. */
    fun onScanRequested(pageType: Int) = startScan(pageType)

    /** The OCR could not read the licence: the licence is photographed by camera instead. */
    fun onCameraRequested() = launchCamera()
}

/**
 * Puts '-' between the groups of a field's text, a group ending at each of [boundaries] (licence
 * number "11-12-345678-90" with 2 and 4); dashes the driver typed are dropped and the text is
 * grouped again on every change. Text not longer than the first boundary stays as typed.
 */
private class DashGroupingWatcher(boundaries: List<Int>, editText: EditText) : TextWatcher {
    /**
     * Sorted so the groups are cut in order; an empty list fails the require with
     * IllegalArgumentException when the watcher is built.
     */
    private val boundaries = boundaries.sorted().also { require(it.isNotEmpty()) }
    /**
     * True while this watcher rewrites the text, so the afterTextChanged that its own replace
     * triggers returns at once instead of looping.
     */
    private var replacing = false

    override fun afterTextChanged(editable: Editable?) {
        if (replacing || editable == null) return
        val text = editable.toString().replace("-", "")
        // Only boundaries strictly below the length cause a split: with 4 and 6, 1234 stays as it
        // is and 12345 becomes 1234-5.
        val passed = boundaries.filter { text.length > it }
        if (passed.isEmpty()) return
        // Each group runs from one start to the next passed boundary, and the last one runs to the
        // end: 1112345678 with 2 and 8 gives starts 0, 2 and 8 and groups 11, 123456 and 78.
        val grouped = (listOf(0) + passed).mapIndexed { i, start -> text.substring(start, passed.getOrElse(i) { text.length }) }
            .joinToString("-")
        // The field's filters would reject the dashes: they are off while the text is replaced.
        replacing = true
        val filters = editable.filters
        editable.filters = arrayOf()
        editable.replace(0, editable.length, grouped)
        // The saved filters are put back after the replace, so later typing is filtered again.
        editable.filters = filters
        replacing = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
