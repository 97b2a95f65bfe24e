/*
 * State holder whose effects function is a CancelReasonMapper bound to one cancel origin. The base
 * gets a null CallState and 3, and the single mapper built here is returned on every getEffects
 * call.
 */
package app.call2;

import app.driver.screen.BaseStateHolder;

import com.cyrifen.drive.driver.ui.call.cancel.CancelConfirmDialog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class CancelFlow extends BaseStateHolder {

    public final CancelReasonMapper cancelCollector;

    public CancelFlow(CancelConfirmDialog.From from) {
        super((CallState) null, 3);
        Intrinsics.checkNotNullParameter(from, "from");
        this.cancelCollector = new CancelReasonMapper(from, null);
    }

    @Override // app.driver.screen.BaseStateHolder
    public final Function2 getEffects() {
        return this.cancelCollector;
    }
}
