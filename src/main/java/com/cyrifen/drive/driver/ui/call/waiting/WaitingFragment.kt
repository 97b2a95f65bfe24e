package com.cyrifen.drive.driver.ui.call.waiting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.d1_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import call.CallViewModel
import com.bumptech.glide.f_2
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.dialog.CallCardDetailDialog
import com.cyrifen.drive.driver.ui.dialog.CallExceptionDialog
import com.cyrifen.drive.driver.ui.dialog.CallerRegisterDialog
import com.cyrifen.drive.driver.ui.dialog.CheckListProgressDialog
import com.cyrifen.drive.driver.ui.dialog.CheckListWebDialog
import com.cyrifen.drive.driver.ui.dialog.WarningDialog
import app.databinding.SettingsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.call.waiting.BaseHiltFragment
import app.call.waiting.CallCardAdapter
import app.call.waiting.CallCardViewModel

class WaitingFragment : BaseHiltFragment<CallCardViewModel, SettingsBinding>() {

    override val layoutId = R.layout.fragment_waiting
    override val viewModel by viewModels<CallCardViewModel>()
    private val activityViewModel by activityViewModels<CallViewModel>()
    private val adapter by lazy { CallCardAdapter() }
    /**
     * Result launchers are created as properties because they must be registered before the
     * fragment reaches STARTED. Every result, granted or not, ends in the warning dialog.
     */
    private val overlayPermissionLauncher =
        registerForActivityResult(d1_2(4)) {
            warningDialog.show()
        }
    private val locationPermissionLauncher =
        registerForActivityResult(d1_2(4)) {
            warningDialog.show()
        }
    private val cameraPermissionLauncher =
        registerForActivityResult(d1_2(4)) {
            warningDialog.show()
        }
    private val storagePermissionLauncher =
        registerForActivityResult(d1_2(4)) {
            warningDialog.show()
        }
    /**
     * Built lazily because requireContext() throws until the fragment is attached. The dialog is
     * created on first show and reused afterwards.
     */
    private val callerDialog by lazy {
        CallerRegisterDialog.Builder(requireContext())
            .setHeaderTitle("프리미엄 일반콜 안내")
            .setContent("고객님은 현재 신규 기능인 프리미엄 콜을 이용할 수 없습니다.\n드라이브팩 기사님께서는 이 문구가 표시되지 않습니다.")
            .setPositiveBtnText("확인")
            .setPositiveBtnClick {
                dismiss()
            }.build()
    }

    private val overlayPermissionDialog by lazy {
        WarningDialog.Builder(requireContext())
            .setTitle("오버레이 권한이 필요합니다.")
            .setDescription("다른 앱 위에 동출 앱을 표시해 드리기 위해서 오버레이 권한이 필요합니다.")
            .setOkButtonClickListener("권한 허용") {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:${activity?.packageName}")
                    overlayPermissionLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                dismiss()
            }.build()
    }

    /**
     * Whichever launcher returns, this dialog always sends the user to the overlay settings
     * screen.
     */
    private val warningDialog by lazy {
        WarningDialog.Builder(requireContext())
            .setTitle("필수 권한이 허용되지 않으면 앱 사용이 제한됩니다.")
            .setOkButtonClickListener("설정하기") {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:${activity?.packageName}")
                    overlayPermissionLauncher.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }.build()
    }

    init {
        // Runs once per fragment instance, not once per view. The request waits until the
        // lifecycle reaches CREATED.
        lifecycleScope.launchWhenCreated {
            activityViewModel.requestLocation()
        }
    }

    override fun onViewInflated(savedInstanceState: Bundle?) {
        super.onViewInflated(savedInstanceState)
        viewModel.run {
            viewModelScope.launch { ensureContext() }
            loadCallList()
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // On API levels below Q the overlay check is skipped, so this dialog is never shown there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!Settings.canDrawOverlays(requireContext())) {
                overlayPermissionDialog.show()
            }
        }

        // Collection pauses below STARTED and is cancelled with the view lifecycle, so the binding
        // is never touched after onDestroyView.
        viewModel.commandFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    is CallCardViewModel.Command.ShowCallList -> {
                        adapter.submitList(it.data)
                        // With no message, the placeholder shows the searching text only while the
                        // adapter is empty. A message always forces it visible.
                        if (it.message == null) {
                            binding.placeHolderTextView.isVisible = adapter.itemCount == 0
                            binding.placeHolderTextView.text = "검색 중..."
                        } else {
                            binding.placeHolderTextView.isVisible = true
                            binding.placeHolderTextView.text = it.message
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.callCardDetailFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Null emissions carry no detail and open no dialog.
                if (it != null) {
                    CallCardDetailDialog.Builder(this)
                        .setData(it)
                        .build().show()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        f_2.x(this, viewModel.callExceptionEvent) {
            CallExceptionDialog.Builder(this).setData(it).build().show()
        }
        f_2.x(this, viewModel.toastMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // The Command.ShowCallList branch above also sets this visibility, so whichever update
        // arrives last decides.
        f_2.x(this, viewModel.callList.map { it.isEmpty() }) {
            binding.placeHolderTextView.isVisible = it
        }
        f_2.x(this, viewModel.alertEvent) {
            activityViewModel.closeCallCard()
        }
        f_2.x(this, viewModel.callSearchStopped) {
            Toast.makeText(requireContext(), "콜검색이 중지되었습니다. 운행상태를 말씀해주세요.", Toast.LENGTH_SHORT).show()
        }
        f_2.x(this, viewModel.acceptedCall) {
            activityViewModel.onCallAccepted(it)
        }
        f_2.x(this, viewModel.driverStatus) {
            activityViewModel.updateDriverStatus(it)
        }
        f_2.x(this, viewModel.premiumCallNotice) {
            callerDialog.show()
        }
        f_2.x(this, viewModel.permissionRequired) {
            warningDialog.show()
        }

        // These coroutines use the fragment's scope, so they outlive onDestroyView. Each new view
        // starts another set.
        lifecycleScope.launch {
            viewModel.collectCallEvents()
        }
        lifecycleScope.launch {
            activityViewModel.collectDriverStatus()
        }
        // Suspends whenever the fragment drops below STARTED and resumes when it is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.startLocationUpdates()
        }
        lifecycleScope.launchWhenStarted {
            viewModel.refreshCheckList()
        }

        // Tied to the fragment lifecycle rather than the view lifecycle, unlike the flows above.
        viewModel.checkListUrlFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::showCheckListWeb)
            .launchIn(lifecycleScope)
        lifecycleScope.launch {
            viewModel.collectCheckListMessages()
        }

        binding.composeView.apply {
            // The composition is disposed with the view tree, so it never outlives the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CheckListProgressDialog()
            }
        }
    }

    private fun showCheckListWeb(url: String) {
        CheckListWebDialog.Builder(this)
            .setUrl(url)
            .build().show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing creates the lazy dialog if it was never shown. This is still allowed
        // here because the fragment is attached.
        if (overlayPermissionDialog.isShowing) overlayPermissionDialog.dismiss()
        // Stops the running call search
        viewModel.callSearchJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Runs on every resume. When no driver status has arrived yet, the checklist web is
            // skipped.
            activityViewModel.driverStatusFlow.value?.let {
                viewModel.showCheckListWeb(it)
            }
        }
        viewModel.run {
            // The call search restarts on every resume, after onDestroyView has cancelled the
            // previous search job.
            safeLaunch { restartCallSearch() }
        }
    }
}
