/*
 * Reads who canceled a call out of a dialog's argument bundle and holds it, failing at once when
 * the key is missing.
 */
package com.cyrifen.drive.driver.ui.call.cancel;

import android.os.Bundle;

/**
 * The arguments of CancelConfirmDialog: who canceled the call.
 */
public final class CancelConfirmDialogArgs {
    public final CancelConfirmDialog.From from;

    public CancelConfirmDialogArgs(CancelConfirmDialog.From from) {
        this.from = from;
    }

    public static CancelConfirmDialogArgs fromBundle(Bundle bundle) {
        // Setting the class loader lets the bundle unmarshal the enum class when reading it.
        bundle.setClassLoader(CancelConfirmDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null yields a null from rather than an exception.
        return new CancelConfirmDialogArgs((CancelConfirmDialog.From) bundle.getSerializable("from"));
    }
}
