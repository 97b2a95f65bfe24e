/*
 * A one-method callback, usable as a lambda, that receives the chosen year's index.
 */
package app.calls

/** Gets the index of the year chosen in the year sheet. */
fun interface YearSelectionCallback {
    fun onYearSelected(index: Int)
}
