package com.cyrifen.drive.driver.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.cyrifen.drive.driver.R
import databinding.MenuLayoutBinding

class MenuLayout : FrameLayout {
    interface MenuLayoutListener

   private lateinit var binding: MenuLayoutBinding

    /**
     * lateinit: reading it, as the v callback does, throws UninitializedPropertyAccessException
     * unless setOnMenuLayoutListener ran first.
     */
    private lateinit var listener: MenuLayoutListener

    private val viewModel: MenuViewModel
        get() = throw NullPointerException()

    protected constructor() : super(null)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // With no view-tree lifecycle owner, no observer is added; each attach with an owner adds
        // another one.
        lifecycleOwner?.lifecycle
            ?.a(object : DefaultLifecycleObserver {
                override fun v(owner: LifecycleOwner) {
                    super.v(owner)
                    listener
                }

                override fun d(owner: LifecycleOwner) {
                    super.d(owner)
                    // Inflates and attaches the menu layout again every time this callback runs.
                    this@MenuLayout.bindViewModel()
                }
            })
    }

    fun setOnMenuLayoutListener(listener: MenuLayoutListener) {
        this.listener = listener
    }


    companion object {
        private const val initialCount: Int = 0

        @JvmStatic
        fun MenuLayout.bindViewModel() {
            binding = DataBindingUtil.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.menu_layout,
                this,
                true,
            )
            // Runs at once if the view is already attached, otherwise once on the next attach.
            doOnAttach {
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(findViewTreeLifecycleOwner())
                val lifecycleOwner = findViewTreeLifecycleOwner()
                // Without an owner the binding gets a null lifecycle owner and none of these
                // events are observed.
                if (lifecycleOwner != null) {
                    // The handlers are empty, so these observations only keep each LiveData active
                    // while the owner is started.
                    viewModel.closeMenuEvent.observe(lifecycleOwner) { }
                    viewModel.profileEvent.observe(lifecycleOwner) { }
                    viewModel.noticeEvent.observe(lifecycleOwner) { }
                    viewModel.faqEvent.observe(lifecycleOwner) { }
                    viewModel.settingEvent.observe(lifecycleOwner) { }
                    viewModel.driveHistoryEvent.observe(lifecycleOwner) { }
                    viewModel.settlementEvent.observe(lifecycleOwner) { }
                    viewModel.termsEvent.observe(lifecycleOwner) { }
                    viewModel.customerServiceEvent.observe(lifecycleOwner) { }
                    viewModel.logoutEvent.observe(lifecycleOwner) { }
                    viewModel.versionEvent.observe(lifecycleOwner) { }
                    viewModel.menuItems.observe(lifecycleOwner) { }
                    viewModel.guideEvent.observe(lifecycleOwner) { }
                    viewModel.inquiryEvent.observe(lifecycleOwner) { }
                    viewModel.withdrawEvent.observe(lifecycleOwner) { }
                }
            }
        }
    }
}
