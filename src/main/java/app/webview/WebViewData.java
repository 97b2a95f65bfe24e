package app.webview;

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
        if (!xi.l_2.a(this.url, other.url)) {
            return false;
        }
        if (!xi.l_2.a(this.title, other.title)) {
            return false;
        }
        if (this.visibleNavigationBar != other.visibleNavigationBar) {
            return false;
        }
        if (!xi.l_2.a(this.callBackFunction, other.callBackFunction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = w.w_2.e(el.f_2.d(this.url.hashCode() * 31, 31, this.title), 31, this.visibleNavigationBar);
        return this.callBackFunction.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return el.f_2.p("WebViewData(url=", this.url, ", title=", this.title, ", visibleNavigationBar=")
                .append(this.visibleNavigationBar)
                .append(", callBackFunction=").append(this.callBackFunction).append(")").toString();
    }
}
