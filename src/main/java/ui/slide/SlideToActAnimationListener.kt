/*
 * Routes a SlideToActView animator's updates by method. Codes 0, 3, 4 and 5 forward to
 * SlideToActView.b, c, a and d. Codes 1, 2, 6, 7 and 9 copy the animated Int into one of the
 * view's fields and redraw. Code 8 ignores the value, and any other code clears T before doing
 * what 7 does.
 */
package ui.slide

import android.animation.ValueAnimator
import com.ncorti.slidetoact.SlideToActView

class SlideToActAnimationListener(
    private val view: SlideToActView,
    private val method: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(method){
            0 -> {
                SlideToActView.b(view, animation)
            }
            1 -> applyProgressValue(animation)
            2 -> applyStrokeWidthValue(animation)
            3 -> {
                SlideToActView.c(view, animation)
            }
            4 -> {
                SlideToActView.a(view, animation)
            }
            5 -> {
                SlideToActView.d(view, animation)
            }
            6 -> applyProgressValue(animation)
            7 -> applyValueColorValue(animation)
            8 -> {
                // T acts as a latch: only the first update copies y into Q, and later ones leave Q
                // alone until a default-branch update resets T.
                if (!view.T) {
                    view.T = true
                    view.Q = view.y
                }
            }
            9 -> {
                applyOffsetValue(animation)
            }
            else -> animateColorValue(animation)
        }
    }

    private fun applyProgressValue(animation: ValueAnimator) {
        view.g = animation.animatedValue as Int
        view.invalidate()
    }

    private fun applyValueColorValue(animation: ValueAnimator) {
        view.e = animation.animatedValue as Int
        // Refreshes the outline as well as the drawing, which the other setters do not do.
        view.invalidateOutline()
        view.invalidate()
    }

    private fun animateColorValue(animation: ValueAnimator) {
       view.T = false
       applyValueColorValue(animation)
    }

    private fun applyStrokeWidthValue(animation: ValueAnimator) {
        view.z = animation.animatedValue as Int
        view.invalidate()
    }

    private fun applyOffsetValue(animation: ValueAnimator) {
        view.Q = animation.animatedValue as Int
        view.invalidate()
    }
}
