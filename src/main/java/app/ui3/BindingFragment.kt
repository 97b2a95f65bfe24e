/*
 * Base fragment that inflates its data-binding layout and ties the binding to the view lifecycle.
 * It also turns the view model's call events and toast messages into toasts. Subclasses supply the
 * view model and wire it in bindViewModel, which runs after the binding exists and before the
 * observers start.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyrifen.base.utils.AutoClearedValue
import app.monitoring.BaseInflateFragment
import app.ui.ToastUtils
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.BuildConfig

abstract class BindingFragment<VM : CallViewModel, VDB : ViewDataBinding> : BaseInflateFragment() {
    var binding: VDB by AutoClearedValue(this)

    val bindingVariableId: Int = -1

    abstract val viewModel: VM

    abstract fun bindViewModel(binding: VDB, viewModel: VM)

    override fun inflateLayout(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToParent is false, so the caller must add the returned root to a parent.
        binding = DataBindingUtil.inflate<VDB>(inflater, layoutId, parent, false)

        // With the view lifecycle owner set, LiveData expressions in the layout update only while
        // the view exists.
        binding.setLifecycleOwner(viewLifecycleOwner)

        if (bindingVariableId> 0) binding.setVariable(bindingVariableId, viewModel)

        bindViewModel(binding, viewModel)

        observeInViewLifecycle(viewModel.callEvent) {
            when (it) {
                is CallEvent.ToastMessage -> ToastUtils.showToast(it.stringId)
                // Debug builds show a detailed text for these three call events, while release
                // builds show the same generic message for each.
                CallEvent.ToastTryAgain -> ToastUtils.showToast(
                    if (BuildConfig.DEBUG) "등록에 실패했습니다. 곧 다시 시도하겠습니다" else "곧 불러드리겠습니다."
                )

                CallEvent.ToastRefusedInBackground -> ToastUtils.showToast(
                    if (BuildConfig.DEBUG) "백그라운드는 호출거부 불가, 바로 등록" else "곧 불러드리겠습니다."
                )

                CallEvent.ToastRegisterWhenWaitingInBackground -> ToastUtils.showToast(
                    if (BuildConfig.DEBUG) "백그라운드에서 등록할수 없음, 바로 거부" else "곧 불러드리겠습니다."
                )
                CallEvent.FirstAlertDuringOtherCall -> {
                    ToastUtils.showToast("나중에 콜 수락이 가능하나, 선호배차가 되진 않습니다.")
                }
                else -> {}
            }
        }
        observeInViewLifecycle(viewModel.toastMessage) {
            ToastUtils.showToast(it)
        }
        return binding.root
    }


}
