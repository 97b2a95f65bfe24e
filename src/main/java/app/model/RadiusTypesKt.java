/*
 * Supplies a fixed list of all seven RadiusType values, in ascending order, and a helper that
 * turns a radius into its kilometre label text. toLabel maps each constant to a string such as
 * "0.5" for M500 or "20" for M20000.
 */
package app.model;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class RadiusTypesKt {
    public static final int stable;
    private static final List<RadiusType> radiusList;

    static {
        stable = 0;
        // Built once when the class loads; getRadiusList returns this same instance each time, in
        // enum order, ascending by metres.
        radiusList = kotlin.collections.CollectionsKt.listOf(new RadiusType[]{RadiusType.M500, RadiusType.M1000, RadiusType.M1500, RadiusType.M3000, RadiusType.M5000, RadiusType.M10000, RadiusType.M20000});
    }

    public static final List getRadiusList() {
        return RadiusTypesKt.radiusList;
    }

    // Radius as a kilometre label.
    public static final String toLabel(RadiusType radiusType) {
        Intrinsics.checkNotNullParameter(radiusType, "<this>");
        // The default branch throws NoWhenBranchMatchedException and is reached only by a constant
        // with no case here; a null argument already fails at the check above.
        switch(radiusType) {
            case M500: {
                return "0.5";
            }
            case M1000: {
                return "1";
            }
            case M1500: {
                return "1.5";
            }
            case M3000: {
                return "3";
            }
            case M5000: {
                return "5";
            }
            case M10000: {
                return "10";
            }
            case M20000: {
                return "20";
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
