/*
 * Configures the bottom-sheet container of a dialog once the dialog's show callback fires, with
 * the behaviour chosen by kind. For kinds 0, 1, 3, 4 and 5, and for every value outside 0 to 5,
 * the container's BottomSheetBehavior is set to expanded and dragging is turned off. Kind 2
 * instead resizes the container to the height of a LicenseGroup taken from the owner's arguments.
 * Each branch casts owner to one concrete sheet class and the dialog to BottomSheetDialog, so kind
 * must match the owner's type or the cast throws ClassCastException when the dialog is shown.
 */
package app.calls

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.callsetting.RecommendCallSettingBottomSheet
import app.model.LicenseGroup
import app.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyrifen.drive.driver.R
import util.toPx

class BottomSheetShowListener(
    val owner: BaseBottomSheetDialogFragment,
    val kind: Int,
) : DialogInterface.OnShowListener {
    /**
     * Runs after the dialog is shown, so the design_bottom_sheet container is already in the
     * dialog's view tree; the "as View" casts throw if the lookup returns null.
     */
    override fun onShow(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val self = owner as CallListSettingBottomSheet
                with((dialog as BottomSheetDialog)) {
                    val bottomSheetInternal: View =
                        findViewById<View>(R.id.design_bottom_sheet) as View
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.isDraggable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> {
                val self = owner as EmploymentInsuranceBottomSheet
                with(dialog as BottomSheetDialog) {
                    val bottomSheetInternal: View =
                        findViewById<View>(R.id.design_bottom_sheet) as View
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
            2 -> {
                val self = owner as LicenseBottomSheetFragment
                with(dialog as BottomSheetDialog) {
                    // Without a LicenseGroup under EXTRA_INFO nothing is changed here: the sheet
                    // keeps its default height and stays draggable.
                    self.arguments?.getParcelable<LicenseGroup>("EXTRA_INFO")?.let {
                        val bottomSheetInternal: View =
                            findViewById<View>(R.id.design_bottom_sheet) as View
                        val bottomSheetParams: ViewGroup.LayoutParams =
                            bottomSheetInternal.layoutParams
                        // The group's height goes through toPx before use, and writing the params
                        // back on the next line makes the view lay out again at that height.
                        bottomSheetParams.height = it.getHeight().toPx()
                        bottomSheetInternal.layoutParams = bottomSheetParams
                        // Unlike the other kinds, no expanded state is set here; only the height
                        // and dragging are changed.
                        BottomSheetBehavior.from(bottomSheetInternal).isDraggable = false
                    }
                }
            }
            3 -> {
                val self = owner as OpenCallInfoSheet
                val bottomSheet = (dialog as BottomSheetDialog)
                with(
                    BottomSheetBehavior.from(
                        bottomSheet.findViewById<View>(R.id.design_bottom_sheet) as View
                    )
                ) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
            4 -> {
                val self = owner as OpenCallMemoSheet
                val bottomSheet = (dialog as BottomSheetDialog)
                with(
                    BottomSheetBehavior.from(
                        bottomSheet.findViewById<View>(R.id.design_bottom_sheet) as View
                    )
                ) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
            5 -> {
                val self = owner as ReviewBottomSheet
                with((dialog as BottomSheetDialog)) {
                    val bottomSheetInternal: View =
                        findViewById<View>(R.id.design_bottom_sheet) as View
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.isDraggable = false
                }
            }
            else -> {
                // Every kind outside 0 to 5 lands here, so any unexpected value is treated as a
                // RecommendCallSettingBottomSheet.
                val self = owner as RecommendCallSettingBottomSheet
                with(dialog as BottomSheetDialog) {
                    val bottomSheetInternal: View =
                        findViewById<View>(R.id.design_bottom_sheet) as View
                    val behavior = BottomSheetBehavior.from(bottomSheetInternal)
                    behavior.isDraggable = false
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
