/*
 * A single callback class whose index, fixed at construction, picks one of nine reactions for the
 * point-history screen. The reactions are: reloading driver state, opening the account info
 * screen, pushing a withdraw state to the shared WithdrawStateViewModel, sending a points sync
 * event, passing new histories to the list, or showing one of two bottom sheets. Each branch
 * reaches state only through the parent fragment and returns b0_2.a. Indexes above 7 and negative
 * ones all fall into the default branch.
 */
package app.ui.pointhistory;

import android.content.Intent;
import android.os.Bundle;

import app.callbacks.CallbackWrapper;
import app.calls.EmploymentInsuranceBottomSheet;
import app.calls.WithdrawalRestrictionBottomSheet;
import app.driver.util.CallEventLogKt;
import app.databinding.RecyclerListBinding;
import app.log.ActionLogData;
import app.model.DriverPointHistory;
import app.model.WithdrawalLimitDetail;
import app.screen.StringRouteC;
import app.webview.PhoneCallAction;

import app.activity.r_2;

import com.cyrifen.drive.driver.ui.menu.myinfo.MyInfoActivity;
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;

import ji.b0_2;

import point.PointStateEmpty;
import point.PointStateIdle;
import point.PointStateNone;
import point.WithdrawStateViewModel;

import wi.k_2;

import xi.l_2;

/**
 * 포인트 내역 화면의 이벤트 처리 (index로 동작 선택)
 */
public final class PointHistoryActionHandler implements k_2 {

    private final int index;
    private final PointHistoryFragment parent;

    public PointHistoryActionHandler(PointHistoryFragment parent, int i) {
        this.index = i;
        this.parent = parent;
    }
    public final Object invoke(Object obj) {
        switch (index) {
            case 0 : {
                Boolean valid = (Boolean) obj;
                // A null argument fails on unboxing; false returns without work, and true runs
                // LoadDriverStateTask on the parent's view model.
                if (valid) {
                    DriverStatusViewModel viewModel = this.parent.getViewModel();
                    viewModel.execute(new LoadDriverStateTask(viewModel, null, 4));
                }
                return b0_2.a;
            }
            case 1 : {
                b0_2 it = (b0_2) obj;
                l_2.e("it", it);
                // Launches through the fragment's activityLauncher rather than startActivity, with
                // key_of_point_account set to true.
                this.parent.activityLauncher.a(new Intent(this.parent.getContext(), MyInfoActivity.class).putExtra("key_of_point_account", true));
                return b0_2.a;
            }
            case 2 : {
                b0_2 it = (b0_2) obj;
                l_2.e("it", it);
                ((WithdrawStateViewModel) this.parent.sharedViewModel.getValue()).dispatch(PointStateIdle.INSTANCE);
                return b0_2.a;
            }
            case 3 : {
                r_2 callback = (r_2) obj;
                l_2.e("$this$addCallback", callback);
                DriverStatusViewModel viewModel = this.parent.getViewModel();
                // The argument is only checked; the value sent to the points sync events is always
                // b0_2.a.
                viewModel.getPointsSyncEventsView().send(b0_2.a);
                return b0_2.a;
            }
            case 4 : {
                DriverPointHistory driverPointHistory = (DriverPointHistory) obj;
                l_2.e("it", driverPointHistory);
                ((PointHistoryAdapter) this.parent.adapterLazy.getValue()).h(driverPointHistory.getPointHistories());
                ((RecyclerListBinding) this.parent.getBinding2()).recyclerView.d0(0);
                return b0_2.a;
            }
            case 5 : {
                b0_2 it = (b0_2) obj;
                l_2.e("it", it);
                ((WithdrawStateViewModel) this.parent.sharedViewModel.getValue()).dispatch(PointStateEmpty.INSTANCE);
                CallEventLogKt.logActionEvent((StringRouteC) this.parent.layoutManagerLazy.getValue(), new ActionLogData("tap.back", 23));
                return b0_2.a;
            }
            case 6 : {
                b0_2 it = (b0_2) obj;
                l_2.e("it", it);
                ((WithdrawStateViewModel) this.parent.sharedViewModel.getValue()).dispatch(PointStateNone.INSTANCE);
                CallEventLogKt.logActionEvent((StringRouteC) this.parent.layoutManagerLazy.getValue(), new ActionLogData("tap.drawmoney", 23));
                return b0_2.a;
            }
            case 7 : {
                b0_2 it = (b0_2) obj;
                l_2.e("it", it);
                WithdrawalRestrictionBottomSheet withdrawalRestrictionBottomSheet = new WithdrawalRestrictionBottomSheet();
                PhoneCallAction phoneCallAction = new PhoneCallAction(withdrawalRestrictionBottomSheet, 1);
                // The OK callback is a CallbackWrapper around a PhoneCallAction that holds this
                // same sheet instance; it is assigned before show, so it is already in place when
                // the sheet appears.
                withdrawalRestrictionBottomSheet.onOkCallback = new CallbackWrapper(19, phoneCallAction);
                withdrawalRestrictionBottomSheet.show(this.parent.getParentFragmentManager(), (String) null);
                return b0_2.a;
            }
            default : {
                WithdrawalLimitDetail it = (WithdrawalLimitDetail) obj;
                l_2.e("it", it);
                EmploymentInsuranceBottomSheet employmentInsuranceBottomSheet = new EmploymentInsuranceBottomSheet();
                Bundle bundle = new Bundle(0);
                // The detail reaches the sheet as a Parcelable under WITHDRAWAL_LIMIT_DETAIL in
                // its arguments, which the fragment framework keeps across recreation.
                bundle.putParcelable("WITHDRAWAL_LIMIT_DETAIL", it);
                employmentInsuranceBottomSheet.setArguments(bundle);
                employmentInsuranceBottomSheet.show(this.parent.getParentFragmentManager(), (String) null);
                CallEventLogKt.logActionEvent((StringRouteC) this.parent.layoutManagerLazy.getValue(), new ActionLogData("tap.info", 23));
                return b0_2.a;
            }
        }
    }

}
