/*
 * The call notices a view model posts through its callEvent stream, which the screen turns into
 * toasts. Only ToastMessage carries data. The other four cases are singletons, so a when over
 * CallEvent that handles all five is exhaustive without an else branch.
 */
package app.ui3

import androidx.annotation.StringRes

/** What a screen tells the driver about a call, shown by BindingFragment as a toast. */
sealed class CallEvent {
    data class ToastMessage(@StringRes val stringId: Int) : CallEvent()

    /** Registering the call failed; it is retried soon. */
    data object ToastTryAgain : CallEvent()

    /** A call cannot be refused while the app is in the background, so it was registered. */
    data object ToastRefusedInBackground : CallEvent()

    /** A call cannot be registered while waiting in the background, so it was refused. */
    data object ToastRegisterWhenWaitingInBackground : CallEvent()

    /** A first alert came during another call: it can be accepted later, without preference. */
    data object FirstAlertDuringOtherCall : CallEvent()
}
