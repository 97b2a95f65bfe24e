/*
 * Shows the license-check error notice as a bottom sheet. onCreateView inflates the layout,
 * renders the message string resource as HTML into the text view, makes the confirm button dismiss
 * the sheet, and logs the screen entry with no parameters.
 */
package app.calls

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActionButtonBinding3
import app.driver.util.CallEventLogKt.logEnterEvent
import app.screen.PopupRoute
import app.base.BaseBottomSheetDialogFragment
import com.cyrifen.drive.driver.R

/**
 * 면허 확인 오류 안내
 */
class LicenseErrorBottomSheet : BaseBottomSheetDialogFragment() {
    lateinit var binding: ActionButtonBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle(R.style.AnnualIncomeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val inflate = DataBindingUtil.inflate<ActionButtonBinding3>(inflater, R.layout.dialog_license_error_bottom_sheet, container, false)
        binding = inflate

        // Flag 0 is FROM_HTML_MODE_LEGACY, so markup inside the string resource, not plain text,
        // controls how the message is styled.
        binding.messageText.text = Html.fromHtml(resources.getString(R.string.license_check_error_message), 0)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        logEnterEvent(PopupRoute(15), arrayOf<Pair<String, String>>(), true)
        return binding.root
    }
}
