/*
 * Adds the value that source returns for each delta to accumulated, which starts at zero.
 */
package app.util.motion

internal class ProgressAccumulator(
    private val order: Int,
    private val source: suspend (Float) -> Float,
) {
    var accumulated = 0.0f

    suspend operator fun invoke(delta: Float) {
        val nextValue = source(delta)
        accumulated += nextValue
    }
}
