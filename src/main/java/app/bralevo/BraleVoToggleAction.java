/*
 * No-argument callback that reports a call card status to the view model: flag 0 sends true, and
 * any other flag sends false.
 */
package app.bralevo;

import app.call.waiting.CallCardViewModel;

import functions.Function0;

import kotlin.Unit;

public final class BraleVoToggleAction implements Function0 {
    public final int flag;
    public final CallCardViewModel boosterController;

    public BraleVoToggleAction(CallCardViewModel callCardViewModel, int i) {
        this. flag = i;
        this.boosterController = callCardViewModel;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special; 1, -1 or any other value all send false.
        if (this.flag == 0) {
            this.boosterController.sendCallCardStatusEvent(true);
        } else {
            this.boosterController.sendCallCardStatusEvent(false);
        }
        return Unit.INSTANCE;
    }
}
