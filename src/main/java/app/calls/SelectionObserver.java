/*
 * Observer for a DriverBottomSheetFragment that either refreshes the list or applies a chosen row.
 * Mode 0 hands the emitted list of BottomSheetDialogItem to the adapter. Any other mode treats the
 * value as a row index, records the chosen bank in the helper's point account view model, marks
 * only that row as checked, and dismisses the sheet.
 */
package app.calls;

import androidx.lifecycle.Observer;

import app.dispatch.PointAccountAuthenticationViewModel;
import app.model.BottomSheetDialogItem;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;

import java.util.List;

public final class SelectionObserver implements Observer {
    public final int mode;
    public final DriverBottomSheetFragment fragment;

    public SelectionObserver(DriverBottomSheetFragment driverBottomSheetFragment, int mode) {
        this.mode = mode;
        this.fragment = driverBottomSheetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        DriverBottomSheetFragment driverBottomSheetFragment = this.fragment;
        switch (mode) {
            case 0: {
                List<BottomSheetDialogItem> list = (List) obj;
                driverBottomSheetFragment.getAdapter().submitList(list);
                return;
            }
            default: {
                Integer num = (Integer) obj;
                // With no helper, or with bank items not yet loaded, nothing is recorded, but the
                // sheet is still dismissed.
                PointAccountInfoFragment delegateHolder = driverBottomSheetFragment.dialogHelper;
                if (delegateHolder != null) {
                    int intValue = num.intValue();
                    PointAccountInfoFragment pointAccountInfoFragment = delegateHolder;
                    PointAccountAuthenticationViewModel viewModel = pointAccountInfoFragment.getViewModel();
                    List items = (List) viewModel.getBankItems().getValue();
                    if (items != null) {
                        viewModel.bankSelected.setValue(Boolean.TRUE);
                        // The index must lie within the items list, or get throws
                        // IndexOutOfBoundsException before dismiss runs.
                        viewModel.selectedBankName.setValue(((BottomSheetDialogItem) items.get(intValue)).getDisplay());
                        viewModel.selectedBankCode.setValue(((BottomSheetDialogItem) items.get(intValue)).getCode());
                        int index = 0;
                        for (Object item : items) {
                            int next = index + 1;
                            ((BottomSheetDialogItem) item).setChecked(index == intValue);
                            index = next;
                        }
                    }
                }
                driverBottomSheetFragment.dismiss();
                return;
            }
        }
    }
}
