package app.webview;

import android.net.Uri;

import functions.Func1;

public final class BuiltUrl {
    public final Uri uri;

    public BuiltUrl(Uri.Builder builder, Func1 block) {
        Uri build = ((Uri.Builder) block.invoke(builder)).build();
        uri = build;
    }
}
