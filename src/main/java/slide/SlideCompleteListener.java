/*
 * Attached to one slider. When a slide completes, it calls the captured action, if there is one,
 * and then resets that same slider.
 */
package slide;

import com.ncorti.slidetoact.SlideToActView;

import kotlin.jvm.functions.Function0;

/**
 * The slide-to-act sliders of the call screens (finish the drive, arrival, start of the drive):
 * a completed slide runs the screen's action, then the slider goes back to its start, so it can be
 * slid again when the action fails and the screen stays.
 */
public final class SlideCompleteListener implements SlideToActView.OnSlideCompleteListener {
    public final Function0 action;
    public final SlideToActView slider;

    public SlideCompleteListener(Function0 action, SlideToActView slider) {
        this.action = action;
        this.slider = slider;
    }

    @Override
    public void onSlideComplete(SlideToActView view) {
        // No action while the binding has no view model.
        if (action != null) {
            action.invoke();
        }
        // Resets the slider this listener was built with, not the view passed in, and only after
        // the action has returned.
        slider.resetSlider();
    }
}
