/*
 * No-argument callback that forwards to the captured event's onUseClick, if one is set, and then
 * returns Unit.
 */
package app.bralevo;

import functions.Function0;

import kotlin.Unit;

public final class BraleVoUseAction implements Function0 {
    public final int mode;
    public final BraleVoEvent event;

    public BraleVoUseAction(BraleVoEvent braleVoEvent, int i) {
        this. mode = i;
        this.event = braleVoEvent;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps, so mode does not change what happens.
        switch (this.mode) {
            case 0: {
                Function0 onUseClick = this.event.onUseClick;
                // A null onUseClick makes the call a no-op rather than an error.
                if (onUseClick != null) {
                    onUseClick.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onUseClick = this.event.onUseClick;
                if (onUseClick != null) {
                    onUseClick.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
