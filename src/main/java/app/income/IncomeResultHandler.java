/*
 * Handles results for the annual income screen, with kind choosing the reaction: a year-picker
 * bottom sheet built from a list, back navigation, a success toast, a failure bottom sheet, or a
 * network error toast. Every branch works on the held AnnualIncomeActivity and its support
 * fragment manager, and each one returns Unit.
 */
package app.income;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.income.AnnualIncomeActivity;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model.IncomeFailInfo;

import app.calls.FailBottomSheetFragment;
import app.calls.YearBottomSheetFragment;

import app.ui.ToastUtils;

public final class IncomeResultHandler implements Function1 {
    public final int kind;
    public final AnnualIncomeActivity activity;

    public IncomeResultHandler(AnnualIncomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "list");
                YearBottomSheetFragment yearBottomSheetFragment = new YearBottomSheetFragment();
                // Picks in the sheet are routed to the activity's selectedYear.
                yearBottomSheetFragment.setSelectionCallback(this.activity::selectedYear);
                Bundle bundle = new Bundle();
                // The list is cast to ArrayList for putParcelableArrayList, so the value passed in
                // must be an ArrayList of Parcelable items or the cast throws ClassCastException.
                bundle.putParcelableArrayList("EXTRA_LIST", (ArrayList) list);
                yearBottomSheetFragment.setArguments(bundle);
                // A null tag adds the sheet without a tag to look it up by later.
                yearBottomSheetFragment.show(this.activity.getSupportFragmentManager(), null);
                return unit;
            case 1:
                Unit unit2 = (Unit) value;
                Intrinsics.checkNotNullParameter(unit2, "it");
                // Back navigation pops the top fragment while the back stack has entries; with
                // zero entries the activity is finished instead, so one entry leaves the activity
                // open.
                if (this.activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    supportFragmentManager.popBackStack();
                } else {
                    this.activity.finish();
                }
                return unit;
            case 2:
                Unit unit3 = (Unit) value;
                Intrinsics.checkNotNullParameter(unit3, "it");
                AnnualIncomeActivity activity = this.activity;
                // The success message shows long at the top.
                Toast makeText = Toast.makeText(activity, activity.getString(R.string.send_email_success), Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.TOP, 0, 0);
                makeText.show();
                return unit;
            case 3:
                IncomeFailInfo incomeFailInfo = (IncomeFailInfo) value;
                int i4 = AnnualIncomeActivity.DEFAULT_INT_VALUE;
                Intrinsics.checkNotNullParameter(incomeFailInfo, "errorReason");
                FailBottomSheetFragment failBottomSheetFragment = new FailBottomSheetFragment();
                // The failure info is the only pair in the sheet's arguments, under the key
                // EXTRA_DESCRIPTION.
                failBottomSheetFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("EXTRA_DESCRIPTION", incomeFailInfo)}));
                failBottomSheetFragment.show(this.activity.getSupportFragmentManager(), null);
                return unit;
            default:
                Unit unit4 = (Unit) value;
                int i5 = AnnualIncomeActivity.DEFAULT_INT_VALUE;
                Intrinsics.checkNotNullParameter(unit4, "it");
                // Any kind above 3 lands here and shows the network error through the shared toast
                // utility, unlike kind 2, which builds its own top-aligned toast.
                String string = this.activity.getString(R.string.error_message_check_network);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(string);
                return unit;
        }
    }
}
