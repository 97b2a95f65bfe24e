package app.compose

import androidx.compose.ui.platform.ViewCompositionStrategy

/** The composition strategies the screens' compose views use. */
object CompositionStrategies {
    /** Disposes the composition when the view leaves the window (Compose's own default). */
    @JvmField
    val DEFAULT: ViewCompositionStrategy = ViewCompositionStrategy.Default
}
