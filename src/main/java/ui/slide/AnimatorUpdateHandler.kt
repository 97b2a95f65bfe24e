/*
 * Applies animator updates in one of two ways chosen by method. Code 0 sets a drawable's alpha on
 * a SlideToActView to the animated Int and redraws the view. Any other code passes the animated
 * Float to m on the i given as arg1, and also on the AppBarLayout's x when that is an i, then
 * checks r and s.
 */
package ui.slide

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import com.google.android.material.appbar.AppBarLayout
import com.ncorti.slidetoact.SlideToActView
import pa.i
import util.MessageFormatter

class AnimatorUpdateHandler(
    private val method: Int,
    private val arg0: Any?,
    private val arg1: Any?,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * arg0 and arg1 must match method or the casts throw ClassCastException: a Drawable and a
     * SlideToActView for 0, and an AppBarLayout and an i otherwise.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (method) {
            0 -> {
                val drawable = arg0 as Drawable
                val view = arg1 as SlideToActView
                val value = animation.animatedValue as Int
                drawable.alpha = value
                view.invalidate()
            }
            else -> {
                val view = arg0 as AppBarLayout
                val outlineProvider = arg1 as i
                val scale = AppBarLayout.R
                val value = animation.animatedValue as Float
                outlineProvider.m(value)

                val background = view.x
                if (background is i) {
                    background.m(value)
                }

                // Both listener lists are expected to be empty; any element fails
                val firstListeners = view.r.iterator()
                if (firstListeners.hasNext()) {
                    throw MessageFormatter.failOnNext(firstListeners)
                }
                val secondListeners = view.s.iterator()
                if (secondListeners.hasNext()) {
                    throw MessageFormatter.failOnNext(secondListeners)
                }
            }
        }
    }
}
