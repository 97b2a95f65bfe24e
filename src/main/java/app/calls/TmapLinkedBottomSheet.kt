/*
 * Shows a bottom sheet whose two-button binding is backed by a fragment-scoped CounterViewModel.
 * onCreateView binds the model as handler and ties the binding to the view lifecycle. It routes
 * countView and resetView emissions to ActionHandler kinds 0 and 1 and logs entry to
 * TmapPopupRoute(0). Callers may set onDismissCallback before showing; on dismiss its callback
 * runs as a WebViewScriptRunner.
 */
package app.calls

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import app.callback.CallbackHolder
import app.databinding.ButtonPairBinding
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.TmapPopupRoute
import app.webview.WebViewScriptRunner
import com.bumptech.glide.observeInViewLifecycle
import com.cyrifen.drive.driver.R

class TmapLinkedBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: ButtonPairBinding
    @JvmField var onOkCallback: CallbackHolder? = null
    /**
     * Optional. When set, its callback must be a WebViewScriptRunner, or the cast in onDismiss
     * throws.
     */
    @JvmField var onDismissCallback: CallbackHolder? = null

    /**
     * Store, factory and extras all come from this fragment, so the view model lives in this
     * fragment's own ViewModelStore.
     */
    private val viewModel: CounterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_tmap_linked_bottom_sheet,
            container,
            false
        )
        this.binding = binding as ButtonPairBinding
        val handler = this.viewModel
        binding.setHandler( handler)
        val viewLifecycleOwner = this.viewLifecycleOwner
        binding.lifecycleOwner = viewLifecycleOwner
        // One kind-0 handler is reused for every countView emission, whereas resetView builds a
        // new kind-1 handler for each emission.
        val countHandler = ActionHandler(this, 0)
        observeInViewLifecycle(handler.countView) { countHandler.invoke(it) }
        observeInViewLifecycle(handler.resetView) { ActionHandler(this, 1).invoke(it) }
        logEnterEvent(TmapPopupRoute(0), emptyArray<Pair<String, String>>(), true)
        val root = binding.root
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val runner = this.onDismissCallback
        // Null means no caller registered a dismiss action, so dismissing runs nothing extra.
        if (runner != null) {
            (runner.callback as WebViewScriptRunner).invoke()
        }
    }




}
