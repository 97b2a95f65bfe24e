/*
 * Performs the confirmed cancel action for a CancelCall; BookingEventHandler chooses the kind to
 * match the call's subtype. Kinds 0 and 1 launch CancelActivity through the fragment's
 * cancelLauncher, passing the booster or Tmap call id as text. Any other kind sends the view model
 * a CancelRequestEvent carrying the open call's request data.
 */
package app.booking.call;

import android.content.Intent;

import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;
import com.cyrifen.drive.driver.ui.call.cancel.CancelActivity;

import app.call2.CancelRequestEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelActionHandler implements Function0 {

    public final int kind;
    public final BookingFragment fragment;
    public final CancelCall cancelEvent;

    public CancelActionHandler(BookingFragment bookingFragment, CancelCall cancelCall, int i) {
        this.kind = i;
        this.fragment = bookingFragment;
        this.cancelEvent = cancelCall;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CancelCall cancelCall = this.cancelEvent;
        BookingFragment bookingFragment = this.fragment;
        switch (kind) {
            case 0: {
                androidx.activity.result.ActivityResultLauncher cancelLauncher = bookingFragment.cancelLauncher;
                Intent intent = new Intent(bookingFragment.requireContext(), CancelActivity.class);
                // The cast must match the kind; pairing kind 0 with a non-booster call throws
                // ClassCastException.
                intent.putExtra("key_call_id", String.valueOf(((CancelBoosterCall) cancelCall).callId));
                // Launching through the result launcher lets the fragment receive CancelActivity's
                // result.
                cancelLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.activity.result.ActivityResultLauncher cancelLauncher = bookingFragment.cancelLauncher;
                Intent intent = new Intent(bookingFragment.requireContext(), CancelActivity.class);
                intent.putExtra("key_call_id", String.valueOf(((CancelTmapCall) cancelCall).callId));
                cancelLauncher.launch(intent);
                return Unit.INSTANCE;
            }
            default: {
                bookingFragment.getCallModifiedViewModel().sendEvent(new CancelRequestEvent(((CancelOpenCall) cancelCall).requestData));
                return Unit.INSTANCE;
            }
        }
    }
}
