/*
 * Counts down nine seconds in one-second ticks, sending the remaining seconds to the owner's
 * arrival value and calling updateSheetState(false) at the end.
 */
package app.call4;

import android.os.CountDownTimer;

public final class NineSecondCountdown extends CountDownTimer {
    public final BelriTiaViewModel owner;

    public NineSecondCountdown(BelriTiaViewModel viewModel) {
        super(9000L, 1000L);
        this.owner = viewModel;
    }

    @Override
    public final void onFinish() {
        owner.updateSheetState(false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Rounds to the nearest whole second, so a tick with 8960 ms left publishes 9.
        owner.arrivalLiveData.setValue(Math.round(millisUntilFinished / 1000.0f));
    }
}
