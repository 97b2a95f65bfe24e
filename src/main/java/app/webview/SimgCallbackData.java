package app.webview;

public final class SimgCallbackData {

    public final String callbackFunction;
    public final String jsonParam;

    public SimgCallbackData(String callbackFunction, String jsonParam) {
        xi.l_2.e("callbackFunction", callbackFunction);
        this.callbackFunction = callbackFunction;
        this.jsonParam = jsonParam;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SimgCallbackData)) {
            return false;
        }
        SimgCallbackData other = (SimgCallbackData) object;
        if (!xi.l_2.a(this.callbackFunction, other.callbackFunction)) {
            return false;
        }
        if (!xi.l_2.a(this.jsonParam, other.jsonParam)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.jsonParam.hashCode() + (this.callbackFunction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return el.f_2.m("SIMGCallBackData(callbackFunction=", this.callbackFunction, ", jsonParam=", this.jsonParam, ")");
    }
}
