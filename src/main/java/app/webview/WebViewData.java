/*
 * Value object describing a page to open in a web view: its URL, its title, whether the navigation
 * bar shows, and a callback name. Equality, hashing and the text form all use these four fields.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewData {

    public final String url;

    public final String title;
    public final boolean visibleNavigationBar;

    public final String callBackFunction;

    public WebViewData(String url, String title, boolean visibleNavigationBar, String callBackFunction) {
        this.url = url;
        this.title = title;
        this.visibleNavigationBar = visibleNavigationBar;
        this.callBackFunction = callBackFunction;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebViewData)) {
            return false;
        }
        WebViewData other = (WebViewData) object;
        // Fields are compared in order, and the first mismatch returns false; areEqual treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.visibleNavigationBar != other.visibleNavigationBar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callBackFunction, other.callBackFunction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, and Boolean.hashCode gives 1231
        // for true and 1237 for false. The three strings are dereferenced, so they must be
        // non-null here.
        int combined = (((this.url.hashCode() * 31) + this.title.hashCode()) * 31 + Boolean.hashCode(this.visibleNavigationBar)) * 31;
        return this.callBackFunction.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("WebViewData(url=").append(this.url).append(", title=").append(this.title).append(", visibleNavigationBar=")
                .append(this.visibleNavigationBar)
                .append(", callBackFunction=").append(this.callBackFunction).append(")").toString();
    }
}
