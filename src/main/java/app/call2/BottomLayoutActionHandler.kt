/*
 * Sealed, so a when over these actions must cover every case. OnFinish carries no data.
 */
package app.call2

/** What the call screens ask of the host's bottom layout: OnFinish closes it. */
sealed class BottomLayoutActionHandler {
    object OnFinish : BottomLayoutActionHandler()
}
