/*
 * Copies text to the system clipboard as a plain-text clip, using the Context given at
 * construction.
 */
package com.cyrifen.drive.driver.data.local.module;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import clipboard.ClipBoardManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardHelper implements ClipBoardManager {
    final Context context;

    public ClipboardHelper(Context context) {
        this.context = context;
    }

    @Override
    public final void copyToClipboard(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. When no service comes back, the
        // copy is skipped without any error.
        Object systemService = context.getSystemService("clipboard");
        if (systemService != null) {
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("label", text));
        }
    }
}
