/*
 * Callback of the drive history activity, chosen by type: 0 shows a new history list, 1 opens the
 * insurance detail fragment for a call id, and any other type handles back. Type 1 and the back
 * path log an analytics tap.
 */
package ui.drive.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.menu.drive.DriveHistoryActivity;

import app.databinding.MainListBinding;
import analytics.AnalyticsEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.driver.util.CallEventLogKt;
import app.model.DriverHistory;
import tracker.DriveHistoryTracker;

public final class DriveHistoryClickHandler implements Function1 {
    // Selects which of the activity's callbacks this handler runs
    public final int type;
    public final DriveHistoryActivity activity;

    public DriveHistoryClickHandler(DriveHistoryActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DriveHistoryActivity activity = this.activity;
        switch (this.type) {
            case 0:
                DriverHistory it = (DriverHistory) obj;
                // Scrolls to the top after submitting, so a fresh list starts at its first entry.
                activity.getAdapter().submitList(it.getDriverDrivings());
                ((MainListBinding) activity.getBinding()).recyclerView.scrollToPosition(0);
                return unit;
            case 1:
                // The argument must be a Long; any other type throws ClassCastException.
                long callId = ((Long) obj).longValue();
                Fragment fragment = new CcInsuranceFragment();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Added to the back stack, so the back path below pops this fragment before it
                // would finish the activity.
                transaction.addToBackStack(null);
                // Added rather than replaced, so any view already in fragment_container stays
                // beneath the new fragment.
                transaction.add(R.id.fragment_container, fragment, null);
                transaction.commit();
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_CALL_ID", callId);
                // commit only schedules the transaction, so arguments set right after it are in
                // place before the fragment is created.
                fragment.setArguments(bundle);
                CallEventLogKt.logActionEvent(activity.getLogger(), new AnalyticsEvent("tap.drivingdetail", 11));
                return unit;
            default:
                // Example: with the detail fragment open the count is 1, so back closes it; with
                // no entries the activity finishes.
                if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    supportFragmentManager2.popBackStack();
                } else {
                    activity.finish();
                }
                CallEventLogKt.logActionEvent(activity.getLogger(), new AnalyticsEvent("tap.back", 11));
                return unit;
        }
    }
}
