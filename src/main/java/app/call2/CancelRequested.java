/*
 * Call event naming the origin of a cancellation. CancelEventCollector sends it, and a null origin
 * is rejected at construction.
 */
package app.call2;

import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRequested extends CallEvent {

    public final CancelConfirmDialog.From from;

    public CancelRequested(CancelConfirmDialog.From from) {
        super();
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
    }
}
