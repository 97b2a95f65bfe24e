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
import androidx.activity.result.contract.ActivityResultContracts
import app.driver.util.showFailCashCallPopup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.call2.CallViewModel
import app.call2.DriverInfoEmitter
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.ui.dialog.CallCardDetailDialog
import com.cyrifen.drive.driver.ui.dialog.CallExceptionDialog
import com.cyrifen.drive.driver.ui.dialog.CallerRegisterDialog
import com.cyrifen.drive.driver.ui.dialog.CheckListProgressDialog
import com.cyrifen.drive.driver.ui.dialog.CheckListWebDialog
import com.cyrifen.drive.driver.ui.dialog.WarningDialog
import app.databinding.CallWaitingBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.call.waiting.BaseHiltFragment
import app.call.waiting.CallCardAdapter
import app.call.waiting.CallCardViewModel
import app.call.waiting.TicketEventCollector
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.driver.util.AlarmSoundManager
import app.driver.util.SoundType
import app.model.BelriTia
import app.model.CallListSetting
import app.calls.CallListSettingBottomSheet
import app.callsetting.RecommendCallSettingBottomSheet
import app.analytics.AnalyticsCategory
import app.call2.CallStatusEvent
import app.calls.ButtonCount
import app.calls.ConfirmDialog
import app.driver.util.CallEventLogKt.logActionEvent
import app.webview.UrlBuilderKt
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity

class WaitingFragment : BaseHiltFragment<CallCardViewModel, CallWaitingBinding>() {

    override val layoutId = R.layout.fragment_waiting
    override val viewModel by viewModels<CallCardViewModel>()
    private val activityViewModel by activityViewModels<CallViewModel>()
    private lateinit var adapter: CallCardAdapter
    /**
     * Result launchers are created as properties because they must be registered before the
     * fragment reaches STARTED. The overlay result ends in the warning dialog only while the
     * permission is still missing; every other result ends in it.
     */
    @JvmField
    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !Settings.canDrawOverlays(requireContext())) {
                warningDialog.show()
            }
        }
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            warningDialog.show()
        }
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            warningDialog.show()
        }
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            warningDialog.show()
        }
    /**
     * The result of a ticket, a card's or a recommended call's (TicketEventCollector), as
     * WaitingResultCallback case 0 takes it: a cash call refused for want of points offers charging
     * them, a sync result syncs the driver's status and call or the call list, a work-off result
     * ends work.
     */
    @JvmField
    val ticketLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != -1) return@registerForActivityResult
            if (it.data?.getBooleanExtra("key_of_result_accepted", true) == false) showFailCashCallPopup(requireContext())
            if (it.data?.getBooleanExtra("key_sync_call_and_status", false) == true) {
                activityViewModel.launchRequest(DriverInfoEmitter(activityViewModel, 0))
                activityViewModel.emitCurrentState()
            }
            if (it.data?.getBooleanExtra("key_need_sync_call_list", false) == true) viewModel.loadCallList()
            if (it.data?.getBooleanExtra("key_need_work_off", false) == true) activityViewModel.sendEvent(CallStatusEvent.READY)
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

    private val overlayPermissionDialog: WarningDialog by lazy {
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
    private val warningDialog: WarningDialog by lazy {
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
        adapter = CallCardAdapter(viewModel, viewLifecycleOwner)
        recyclerView.adapter = adapter
        // On API levels below Q the overlay check is skipped, so this dialog is never shown there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!Settings.canDrawOverlays(requireContext())) {
                overlayPermissionDialog.show()
            }
        }

        // Collection pauses below STARTED and is cancelled with the view lifecycle, so the binding
        // is never touched after onDestroyView.
        viewModel.callList.asFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                when (it) {
                    else -> {
                        // A list at its top (its first row wholly shown), or not laid out yet, shows its first
                        // row after the commit; else the footer row keeps its place and the new rows go above it.
                        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        adapter.submitList(it) { if (first <= 0) recyclerView.scrollToPosition(0) }
                        // With no message, the placeholder shows the searching text only while the
                        // adapter is empty. A message always forces it visible.
                        if (viewModel.penaltyMessage.value == null) {
                            binding.tvSearching.isVisible = adapter.itemCount == 0
                            binding.tvSearching.text = "검색 중..."
                        } else {
                            binding.tvSearching.isVisible = true
                            binding.tvSearching.text = viewModel.penaltyMessage.value
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.callSelected.asFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Null emissions carry no call and open no ticket.
                if (it != null) {
                    // By name: the ticket screen (ui.call.ticket.BelriTiaActivity) builds with the call
                    // status screen that hosts this fragment.
                    ticketLauncher.launch(Intent().setClassName(requireContext(), "com.cyrifen.drive.driver.ui.call.ticket.BelriTiaActivity")
                        .putExtra("call_ticket", it as BelriTia))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        observeInViewLifecycle(viewModel.penaltyMessage) {
            CallExceptionDialog.Builder(this).setData(it).build().show()
        }
        observeInViewLifecycle(viewModel.toastMessage) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        // The Command.ShowCallList branch above also sets this visibility, so whichever update
        // arrives last decides.
        observeInViewLifecycle(viewModel.callList.map { it.isEmpty() }) {
            binding.tvSearching.isVisible = it
        }
        observeInViewLifecycle(viewModel.alertEvent) {
            activityViewModel.closeCallCard()
        }
        observeInViewLifecycle(viewModel.driverCallRepository.acceptedCalls().asLiveData()) {
            activityViewModel.onCallAccepted(it)
        }
        observeInViewLifecycle(viewModel.popupEvent) {
            callerDialog.show()
        }
        // The list settings tap: the sheet starts from the current order and radius and hands the
        // confirmed ones back to this list.
        observeInViewLifecycle(viewModel.callListSettingLiveData) {
            CallListSettingBottomSheet().apply {
                arguments = Bundle().apply { putParcelable("CALL_LIST_SETTING_ARGUMENTS", it as CallListSetting) }
                viewModelFactory = this@WaitingFragment.viewModel
            }.show(parentFragmentManager, null)
        }
        // The business-off tap asks first: yes ends work (the host leaves the call screens), no only closes.
        observeInViewLifecycle(viewModel.searchLiveData) {
            ConfirmDialog(requireContext(), ButtonCount.TWO, content = getString(R.string.really_business_off),
                positive = Pair(getString(R.string.yes)) { _, _ ->
                    activityViewModel.sendEvent(CallStatusEvent.READY)
                    logActionEvent(viewModel.getAnalytics(), AnalyticsCategory.WAITING)
                },
                negative = Pair(getString(R.string.no), null)).show()
        }
        // The menu tap opens the driver site's menus page.
        observeInViewLifecycle(viewModel.walkLiveData) {
            val uri = UrlBuilderKt.createBaseBuilder().appendPath("menus").build()
            startActivity(Intent(requireContext(), TmobiWebViewActivity::class.java)
                .putExtra("key_of_uri", uri)
                .putExtra("key_transition", true)
                .putExtra("key_show_toast_error_message", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // The call-card settings tap.
        observeInViewLifecycle(viewModel.loadingLiveData) {
            RecommendCallSettingBottomSheet().show(parentFragmentManager, null)
        }

        // These coroutines use the view's scope, so they end at onDestroyView. Each new view
        // starts them again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { AlarmSoundManager.play(requireContext(), SoundType.VariableCall) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            activityViewModel.collectDriverStatus()
        }
        // A recommended call opens its ticket (auto-accept push) unless the app or screen says not to.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mappedDriverStatus.collect(TicketEventCollector(this@WaitingFragment))
        }
        // Suspends whenever the view drops below STARTED and resumes when it is started again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.driverCallRepository.startLocationUpdates()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.refreshCheckList()
        }

        // Tied to the view lifecycle, like the flows above.
        viewModel.checkListUrlFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::showCheckListWeb)
            .launchIn(viewLifecycleOwner.lifecycleScope)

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
                viewModel.refreshCheckList()
            }
        }
        viewModel.run {
            // The call search restarts on every resume, after onDestroyView has cancelled the
            // previous search job.
            restartCallSearch()
        }
    }
}
