/*
 * Callbacks of PointAccountInfoFragment, one instance per kind, that connect its view models,
 * views and navigation. Kind 0 passes a loaded account to the account view model, and kind 1
 * answers back presses by raising pendingEvent. Kind 2 fills the number and owner fields, kind 3
 * opens the bank list sheet, and kind 4 sends a bank account check to the shared view model. The
 * default leaves the screen. Kind 4 and the default also log a tap event.
 */
package app.dispatch;

import android.os.Bundle;

import analytics.AnalyticsEvent;
import mvi.BaseViewModel;
import app.calls.DriverBottomSheetFragment;
import app.databinding.InputFormBindingBase;
import app.driver.util.CallEventLogKt;
import app.driver.screen.BankAccountIntent;
import app.driver.screen.MessageIntent;
import app.driver.screen.AccountStateViewModel;
import app.screen.StringRouteW;

import androidx.activity.OnBackPressedCallback;

import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PointAccountInfoHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PointAccountInfoFragment fragment;

    public PointAccountInfoHandler(PointAccountInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PointAccountInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                DriverAccount driverAccount = (DriverAccount) object;
                int defaultState = PointAccountInfoFragment.DEFAULT_STATE;
                // A null account is ignored, which leaves the view model unchanged.
                if (driverAccount != null) {
                    fragment.getAccountViewModel().onAccountLoaded(driverAccount);
                }
                return unit;
            }
            case 1: {
                OnBackPressedCallback callback = (OnBackPressedCallback) object;
                int defaultState = PointAccountInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // The back press is not acted on here; this only sets pendingEvent to Unit for its
                // observers.
                fragment.getAccountViewModel().pendingEvent.setValue(unit);
                return unit;
            }
            case 2: {
                DriverAccount driverAccount = (DriverAccount) object;
                int defaultState = PointAccountInfoFragment.DEFAULT_STATE;
                // A null account leaves both fields as they were; otherwise both fields are
                // overwritten.
                if (driverAccount != null) {
                    ((InputFormBindingBase) fragment.getBinding()).accountNumberField.setText(driverAccount.getAccountNumber());
                    ((InputFormBindingBase) fragment.getBinding()).accountOwnerField.setText(driverAccount.getAccountOwner());
                }
                return unit;
            }
            case 3: {
                Unit it = (Unit) object;
                int defaultState = PointAccountInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                // Nothing opens until the bank list has loaded; while the value is null, the tap
                // is ignored.
                List list = (List) fragment.getAccountViewModel().getBankItems().getValue();
                if (list != null) {
                    DriverBottomSheetFragment driverBottomSheetFragment = new DriverBottomSheetFragment();
                    // The fragment is handed to the sheet as dialogHelper, and the list goes in as
                    // EXTRA_LIST. The list must be an ArrayList, or the cast for
                    // putParcelableArrayList throws.
                    driverBottomSheetFragment.dialogHelper = fragment;
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("EXTRA_LIST", (ArrayList) list);
                    driverBottomSheetFragment.setArguments(bundle);
                    // The sheet is shown through the child fragment manager with no tag, so it
                    // belongs to this fragment.
                    driverBottomSheetFragment.show(fragment.getChildFragmentManager(), null);
                }
                return unit;
            }
            case 4: {
                Pair validationResult = (Pair) object;
                int defaultState = PointAccountInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(validationResult, "it");
                BaseViewModel sharedViewModel = (AccountStateViewModel) fragment.sharedViewModelLazy.getValue();
                // The pair carries the account number first and the DriverAccount second. Both go
                // into one BankAccountIntent, and tap.checkaccount is logged after the intent is
                // processed.
                String accountNumber = (String) validationResult.getFirst();
                DriverAccount driverAccount = (DriverAccount) validationResult.getSecond();
                sharedViewModel.processIntent(new BankAccountIntent(driverAccount, accountNumber));
                CallEventLogKt.logActionEvent((StringRouteW) fragment.loggerLazy.getValue(), new AnalyticsEvent("tap.checkaccount", 17));
                return unit;
            }
            default: {
                Unit it = (Unit) object;
                int defaultState = PointAccountInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(it, "it");
                // When the screen was opened from point withdraw, the activity finishes with
                // result -1, which is Activity.RESULT_OK. Otherwise a MessageIntent goes to the
                // shared view model and the activity stays. tap.back is logged in both cases.
                if (((PointAccountInfoArgs) fragment.accountViewModelLazy.getValue()).fromPointWithdrawFragment) {
                    fragment.requireActivity().setResult(-1);
                    fragment.requireActivity().finish();
                } else {
                    ((AccountStateViewModel) fragment.sharedViewModelLazy.getValue()).processIntent(new MessageIntent());
                }
                CallEventLogKt.logActionEvent((StringRouteW) fragment.loggerLazy.getValue(), new AnalyticsEvent("tap.back", 17));
                return unit;
            }
        }
    }
}
