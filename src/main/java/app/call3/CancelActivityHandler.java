package app.call3;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h1_2;

import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;

import java.util.List;

import action.ActionTag;
import app.calls.CancelConfirmBottomSheet;
import app.net.ActionCallbackHolder;
import app.databinding.RecyclerBinding2;
import app.model.CancelReasonItem;
import app.screen.LicenseStartRoute;
import app.driver.util.CallEventLogKt;

import ji.b0_2;

import xi.l_2;

/**
 * One-argument callback bound to CancelActivity. The argument depends on id: 0 takes a reason
 * list, 1 a reason code, 2 ignores it, and any other id takes a chosen CancelReasonItem.
 */
public final class CancelActivityHandler implements wi.k_2 {
    public final int id;
    public final CancelActivity activity;

    public CancelActivityHandler(CancelActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // Stays empty when the intent lacks key_call_id, so the sheet arguments and the log never
        // carry null.
        String callId = "";
        b0_2 unit = b0_2.a;
        CancelActivity cancelActivity = this.activity;
        switch (id) {
            case 0: {
                List<CancelReasonItem> list = (List) obj;
                int stable = CancelActivity.$stable;
                ((CancelListAdapter) cancelActivity.reasonAdapter.getValue()).h(list);
                ((RecyclerBinding2) cancelActivity.getBinding()).recyclerView.d0(0);
                return unit;
            }
            case 1: {
                String reasonCode = (String) obj;
                int stable = CancelActivity.$stable;
                String stringExtra = cancelActivity.getIntent().getStringExtra("key_call_id");
                if (stringExtra != null) {
                    callId = stringExtra;
                }
                l_2.b(reasonCode);
                CancelConfirmBottomSheet cancelConfirmBottomSheet = new CancelConfirmBottomSheet();
                cancelConfirmBottomSheet.setArguments(com.bumptech.glide.d_2.x(new ji.k_2("KEY_CALL_ID", callId), new ji.k_2("KEY_REASON_CODE", reasonCode)));
                // Confirming in the sheet runs CancelActivityAction id 1, which sets
                // cancelReasonEvent only if the view model holds a reason.
                cancelConfirmBottomSheet.viewModelFactory = new ActionCallbackHolder(23, new CancelActivityAction(cancelActivity, 1));
                cancelConfirmBottomSheet.show(cancelActivity.getSupportFragmentManager(), (String) null);
                return unit;
            }
            case 2: {
                int stable = CancelActivity.$stable;
                // Back closes a stacked fragment first. Only with an empty back stack does the
                // activity finish and log the back action with the call id.
                if (cancelActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // Pops the top back stack entry.
                    FragmentManager supportFragmentManager = cancelActivity.getSupportFragmentManager();
                    supportFragmentManager.enqueueAction(new h1_2(supportFragmentManager, null, -1, 0), false);
                } else {
                    cancelActivity.finish();
                    LicenseStartRoute licenseStartRoute = cancelActivity.cancelReasonScreen;
                    ActionTag actionTag = new ActionTag(7);
                    String stringExtra = cancelActivity.getIntent().getStringExtra("key_call_id");
                    if (stringExtra != null) {
                        callId = stringExtra;
                    }
                    CallEventLogKt.logActionEvent(licenseStartRoute, actionTag, new ji.k_2("call_id", callId));
                }
                return unit;
            }
            default: {
                CancelReasonItem cancelReasonItem = (CancelReasonItem) obj;
                int stable = CancelActivity.$stable;
                // The chosen reason goes back to the caller under key_cancel_reason with result
                // code -1, which is Activity.RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("key_cancel_reason", cancelReasonItem);
                cancelActivity.setResult(-1, intent);
                cancelActivity.finish();
                return unit;
            }
        }
    }
}
