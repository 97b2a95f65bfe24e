/*
 * Function that extends a Uri.Builder with a path and two query parameters, with kind selecting
 * the variant. It mutates the builder it receives and returns that same builder, which BuiltUrl
 * then builds.
 */
package app.webview;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class ServiceUrlAppender implements Function1 {
    public final int kind;
    public final String callId;
    public final String extra;

    public ServiceUrlAppender(String str, int i, String str2) {
        this.kind = i;
        this.callId = str;
        this.extra = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // For example, kind 0 with callId "7" and extra "push" appends
            // /driving-completion-checklist?callId=7&openBy=push to the base. appendQueryParameter
            // encodes the values.
            case 0: {
                Uri.Builder builder = (Uri.Builder) obj;
                builder.appendPath("driving-completion-checklist")
                    .appendQueryParameter("callId", this.callId);
                Uri.Builder appendQueryParameter = builder.appendQueryParameter("openBy", this.extra);
                return appendQueryParameter;
            }
            // Every kind other than 0 builds the chat variant, with extra sent as helloText.
            default: {
                Uri.Builder builder2 = (Uri.Builder) obj;
                builder2.appendPath("chat")
                    .appendQueryParameter("callId", this.callId);
                Uri.Builder appendQueryParameter2 = builder2.appendQueryParameter("helloText", this.extra);
                return appendQueryParameter2;
            }
        }
    }
}
