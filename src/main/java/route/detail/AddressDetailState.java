/*
 * Immutable holder of departure, drivingTime and arrival strings plus a raw viaList. Equality,
 * hash and text take the fields in the order departure, viaList, drivingTime, arrival, and a null
 * viaList is allowed.
 */
package route.detail;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDetailState {
    public final String departure;
    public final List viaList;
    public final String drivingTime;
    public final String arrival;
    /**
     * Arguments come as departure, drivingTime, arrival, viaList, unlike the field order used by
     * equals and hashCode. Only viaList escapes the null checks.
     */
    public AddressDetailState(String departure, String drivingTime, String arrival, List viaList) {
        Intrinsics.checkNotNullParameter(departure, "departure");
        Intrinsics.checkNotNullParameter(drivingTime, "drivingTime");
        Intrinsics.checkNotNullParameter(arrival, "arrival");
        this.departure = departure;
        this.viaList = viaList;
        this.drivingTime = drivingTime;
        this.arrival = arrival;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddressDetailState)) return false;
        AddressDetailState that = (AddressDetailState) other;

        if (!Intrinsics.areEqual(this.departure, that.departure)) return false;
        if (!Intrinsics.areEqual(this.viaList, that.viaList)) return false;
        if (!Intrinsics.areEqual(this.drivingTime, that.drivingTime)) return false;
        if (!Intrinsics.areEqual(this.arrival, that.arrival)) return false;
        return true;
    }
    @Override public int hashCode() {
        // The hash is ((departure*31 + viaList)*31 + drivingTime)*31 + arrival, where each term is
        // that field's own hash (0 for a null viaList).
        int h = departure.hashCode();
        // A null viaList counts as 0, while an empty list hashes to 1 by the List contract, so the
        // two hash apart. equals also tells them apart.
        h = 31 * h + (viaList == null ? 0 : viaList.hashCode());
        h = 31 * h + drivingTime.hashCode();
        h = 31 * h + arrival.hashCode();
        // For departure "a", a null viaList, drivingTime "b" and arrival "c", h goes 97, then
        // 3007, then 93315, then 2892864.
        return h;
    }
    @Override public String toString() {
        StringBuilder _temp = new StringBuilder();
        _temp.append("AddressDetailState(departure=");
        _temp.append(this.departure).append(", viaList=");
        _temp.append(this.viaList).append(", drivingTime=");
        _temp.append(this.drivingTime).append(", arrival=");
        _temp.append(this.arrival).append(')');
        return _temp.toString();
    }
}
