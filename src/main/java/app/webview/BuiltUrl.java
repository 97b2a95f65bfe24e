/*
 * Holds a URI made by passing a Uri.Builder through a function and building what it returns. That
 * function must return a Uri.Builder, or the cast fails.
 */
package app.webview;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class BuiltUrl {
    public final Uri uri;

    public BuiltUrl(Uri.Builder builder, Function1 block) {
        Uri build = ((Uri.Builder) block.invoke(builder)).build();
        uri = build;
    }
}
