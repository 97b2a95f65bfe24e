/*
 * Custom FrameLayout that builds its menu content once its view-tree lifecycle reaches CREATED. On
 * attach it adds at most one observer per lifecycle. That observer's onCreate inflates the menu
 * layout into this view and binds AccountViewModel, and its onDestroy unregisters and clears
 * observedLifecycle so a later owner can be observed.
 */
package com.cyrifen.drive.driver.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.base.AccountViewModel
import com.cyrifen.drive.driver.R
import app.databinding.PointHistoryBinding as MenuLayoutBinding

class MenuLayout : FrameLayout {
    interface MenuLayoutListener

   /**
    * Assigned only in bindViewModel; reading it earlier throws.
    */
   private lateinit var binding: MenuLayoutBinding

    private var listener: MenuLayoutListener? = null

    /**
     * Remembers which lifecycle already has an observer, so detaching and reattaching under the
     * same owner does not add a second one.
     */
    private var observedLifecycle: Lifecycle? = null

    /** The host's menu view model (the one its menu events are dispatched from). */
    private val viewModel: AccountViewModel
        get() = ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[AccountViewModel::class.java]

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // With no view-tree lifecycle owner, no observer is added; an owner's lifecycle gets at
        // most one.
        lifecycleOwner?.lifecycle
            ?.takeIf { it !== observedLifecycle }
            ?.also { observedLifecycle = it }
            ?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    owner.lifecycle.removeObserver(this)
                    if (observedLifecycle === owner.lifecycle) observedLifecycle = null
                    listener
                }

                // A lifecycle already past CREATED replays onCreate to a newly added observer at
                // once, so binding also happens when attach comes late.
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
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
            // attachToRoot is true, so the inflated views become children of this layout.
            binding = DataBindingUtil.inflate(
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.menu_layout,
                this,
                true,
            )
            // Runs at once if attached, otherwise on the next attach; the view-tree owners below
            // are found only from an attached view.
            doOnAttach {
                // The viewModel getter's !! throws if no view-tree ViewModelStoreOwner is set.
                binding.setViewModel(viewModel)
                binding.setLifecycleOwner(findViewTreeLifecycleOwner())
            }
        }
    }
}
