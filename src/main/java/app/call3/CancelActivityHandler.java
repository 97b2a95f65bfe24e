/*
 * Routes four callbacks of the cancel screen by id. A new reason list refreshes the adapter, a
 * chosen reason code opens the confirm sheet, a back press either pops a fragment or closes the
 * screen and logs the tap, and a confirmed reason is returned as the activity result. The call id
 * comes from the launching intent's "key_call_id" extra and falls back to an empty string when
 * that extra is absent. The sheet arguments and the logged event therefore always get a non-null
 * value.
 */
package app.call3;

import android.content.Intent;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;

import java.util.List;

import app.event.ActionEvent;
import app.calls.CancelConfirmBottomSheet;
import app.databinding.RecyclerBinding2;
import app.model.CancelReasonItem;
import app.screen.LicenseStartRoute;
import app.driver.util.CallEventLogKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CancelActivityHandler implements Function1 {
    public final int id;
    public final CancelActivity activity;

    /**
     * The id selects the branch in invoke; all branches share the one activity.
     */
    public CancelActivityHandler(CancelActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // Fallback call id, kept when the intent has no "key_call_id" extra.
        String callId = "";
        Unit unit = Unit.INSTANCE;
        CancelActivity cancelActivity = this.activity;
        switch (id) {
            case 0: {
                List<CancelReasonItem> list = (List) obj;
                int stable = CancelActivity.$stable;
                ((CancelListAdapter) cancelActivity.reasonAdapter.getValue()).submitList(list);
                ((RecyclerBinding2) cancelActivity.getBinding()).list.scrollToPosition(0);
                return unit;
            }
            case 1: {
                String reasonCode = (String) obj;
                int stable = CancelActivity.$stable;
                String stringExtra = cancelActivity.getIntent().getStringExtra("key_call_id");
                if (stringExtra != null) {
                    callId = stringExtra;
                }
                // A null reason code throws here, before any sheet is built.
                Intrinsics.checkNotNull(reasonCode);
                CancelConfirmBottomSheet cancelConfirmBottomSheet = new CancelConfirmBottomSheet();
                cancelConfirmBottomSheet.setArguments(BundleKt.bundleOf(new Pair("KEY_CALL_ID", callId), new Pair("KEY_REASON_CODE", reasonCode)));
                // The sheet gets a CancelActivityAction with id 1. Invoking it forwards the
                // activity view model's selected reason to the cancel reason event.
                cancelConfirmBottomSheet.setViewModelFactory(new CancelActivityAction(cancelActivity, 1));
                cancelConfirmBottomSheet.show(cancelActivity.getSupportFragmentManager(), (String) null);
                return unit;
            }
            case 2: {
                int stable = CancelActivity.$stable;
                // Back first unwinds any fragments on the back stack. Only with an empty stack
                // does it close the activity and log the back tap.
                if (cancelActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // Pops the top back stack entry.
                    FragmentManager supportFragmentManager = cancelActivity.getSupportFragmentManager();
                    supportFragmentManager.popBackStack();
                } else {
                    cancelActivity.finish();
                    LicenseStartRoute licenseStartRoute = cancelActivity.cancelReasonScreen;
                    // The logged event carries the call id, or an empty string when the extra is
                    // missing.
                    ActionEvent actionTag = new ActionEvent("tap.back", 7);
                    String stringExtra = cancelActivity.getIntent().getStringExtra("key_call_id");
                    if (stringExtra != null) {
                        callId = stringExtra;
                    }
                    CallEventLogKt.logActionEvent(licenseStartRoute, actionTag, new Pair("call_id", callId));
                }
                return unit;
            }
            default: {
                CancelReasonItem cancelReasonItem = (CancelReasonItem) obj;
                int stable = CancelActivity.$stable;
                Intent intent = new Intent();
                intent.putExtra("key_cancel_reason", cancelReasonItem);
                // -1 is Activity.RESULT_OK. The caller reads the chosen reason from the
                // "key_cancel_reason" extra.
                cancelActivity.setResult(-1, intent);
                cancelActivity.finish();
                return unit;
            }
        }
    }
}
