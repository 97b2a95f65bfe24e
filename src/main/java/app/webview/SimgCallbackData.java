/*
 * Holds a JavaScript callback name together with its JSON parameter and compares instances by
 * value.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

public final class SimgCallbackData {

    public final String callbackFunction;
    public final String jsonParam;

    /**
     * A null callbackFunction is rejected here; jsonParam is not checked.
     */
    public SimgCallbackData(String callbackFunction, String jsonParam) {
        Intrinsics.checkNotNullParameter(callbackFunction, "callbackFunction");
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
        // Two instances are equal only when both strings match, and areEqual counts two null
        // jsonParam values as equal.
        if (!Intrinsics.areEqual(this.callbackFunction, other.callbackFunction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonParam, other.jsonParam)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the name hash by 31 and adds the parameter hash, so equal objects hash alike.
        // jsonParam is dereferenced, so it must be non-null here.
        return this.jsonParam.hashCode() + (this.callbackFunction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SIMGCallBackData(callbackFunction=" + this.callbackFunction + ", jsonParam=" + this.jsonParam + ")";
    }
}
