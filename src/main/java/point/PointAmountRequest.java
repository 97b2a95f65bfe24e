/*
 * Point action carrying a requested amount string, checked non-null at construction and kept
 * final.
 */
package point;

import kotlin.jvm.internal.Intrinsics;

public final class PointAmountRequest extends PointStateBase {
    public final String requestAmount;

    public PointAmountRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "requestAmount");
        this.requestAmount = str;
    }
}
