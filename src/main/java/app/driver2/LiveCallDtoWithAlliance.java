/*
 * Holds one live call-list result: a non-null list of CallDto entries, two int counters, and
 * optional flags, new-call data and a booster object. Only callList is checked for null; every
 * other reference may be absent. equals, hashCode and toString cover all eight fields in the
 * constructor's parameter order, so two results are equal only when their lists hold equal CallDto
 * entries in the same order.
 */
package app.driver2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LiveCallDtoWithAlliance {
    public static final int $stable = 8;
    private final CallCardBooster callCardBooster;
    private final List<CallDto> callList;
    /**
     * Stored apart from callList, and nothing here requires it to equal callList.size(); it keeps
     * whatever value the caller passed.
     */
    private final int listCount;
    private final List<NewCall> newCalls;
    private final List<String> newCallIds;
    private final Boolean requestReverseGeo;
    /**
     * Kept as a plain int with no range check, so zero or negative values are stored unchanged.
     */
    private final int pollingIntervalSeconds;
    private final Boolean showInsourcingButton;

    /**
     * Only callList is required. A null for any boxed or list argument is kept as null, not
     * replaced by an empty list or false.
     */
    public LiveCallDtoWithAlliance(List<CallDto> callList, int listCount, int pollingIntervalSeconds, Boolean showInsourcingButton, List<String> newCallIds, Boolean requestReverseGeo, List<NewCall> newCalls, CallCardBooster callCardBooster) {
        Intrinsics.checkNotNullParameter(callList, "callList");
        this.callList = callList;
        this.listCount = listCount;
        this.pollingIntervalSeconds = pollingIntervalSeconds;
        this.showInsourcingButton = showInsourcingButton;
        this.newCallIds = newCallIds;
        this.requestReverseGeo = requestReverseGeo;
        this.newCalls = newCalls;
        this.callCardBooster = callCardBooster;
    }

    /**
     * Returns the stored list reference as a raw List, so callers share the same list object this
     * instance holds.
     */
    public final List getCallList() {
        return this.callList;
    }

    public final List getNewCallIds() {
        return this.newCallIds;
    }

    public final List getNewCalls() {
        return this.newCalls;
    }

    public final Boolean getRequestReverseGeo() {
        return this.requestReverseGeo;
    }

    public final CallCardBooster getCallCardBooster() {
        return this.callCardBooster;
    }

    public final Boolean getShowInsourcingButton() {
        return this.showInsourcingButton;
    }

    @Override
    public final int hashCode() {
        // callList is hashed directly, with no null branch, because the constructor guarantees it
        // is non-null. The list's hash depends on each CallDto's hashCode and on their order.
        int result = this.callList.hashCode() * 31;
        result = (result + Integer.hashCode(this.listCount)) * 31;
        result = (result + Integer.hashCode(this.pollingIntervalSeconds)) * 31;
        Boolean showInsourcingButton = this.showInsourcingButton;
        // A null Boolean adds 0, so null, true (1231) and false (1237) each hash differently.
        result = (result + (showInsourcingButton == null ? 0 : showInsourcingButton.hashCode())) * 31;
        List<String> newCallIds = this.newCallIds;
        result = (result + (newCallIds == null ? 0 : newCallIds.hashCode())) * 31;
        Boolean requestReverseGeo = this.requestReverseGeo;
        result = (result + (requestReverseGeo == null ? 0 : requestReverseGeo.hashCode())) * 31;
        List<NewCall> newCalls = this.newCalls;
        result = (result + (newCalls == null ? 0 : newCalls.hashCode())) * 31;
        CallCardBooster callCardBooster = this.callCardBooster;
        return result + (callCardBooster != null ? callCardBooster.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveCallDtoWithAlliance)) {
            return false;
        }
        LiveCallDtoWithAlliance liveCallDtoWithAlliance = (LiveCallDtoWithAlliance) other;
        // Every field must match for equality. The boxed flags compare null-safely, so null and
        // false are treated as different values.
        if (Intrinsics.areEqual(this.callList, liveCallDtoWithAlliance.callList) && this.listCount == liveCallDtoWithAlliance.listCount && this.pollingIntervalSeconds == liveCallDtoWithAlliance.pollingIntervalSeconds && Intrinsics.areEqual(this.showInsourcingButton, liveCallDtoWithAlliance.showInsourcingButton) && Intrinsics.areEqual(this.newCallIds, liveCallDtoWithAlliance.newCallIds) && Intrinsics.areEqual(this.requestReverseGeo, liveCallDtoWithAlliance.requestReverseGeo) && Intrinsics.areEqual(this.newCalls, liveCallDtoWithAlliance.newCalls) && Intrinsics.areEqual(this.callCardBooster, liveCallDtoWithAlliance.callCardBooster)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        List<CallDto> callList = this.callList;
        int listCount = this.listCount;
        int pollingIntervalSeconds = this.pollingIntervalSeconds;
        Boolean showInsourcingButton = this.showInsourcingButton;
        List<String> newCallIds = this.newCallIds;
        Boolean requestReverseGeo = this.requestReverseGeo;
        List<NewCall> newCalls = this.newCalls;
        CallCardBooster callCardBooster = this.callCardBooster;
        // Prints "LiveCallDtoWithAlliance(callList=…, …)". The callList part expands each CallDto
        // through its own toString, so the text grows with the list size.
        StringBuilder builder = new StringBuilder("LiveCallDtoWithAlliance(callList=");
        builder.append(callList);
        builder.append(", listCount=");
        builder.append(listCount);
        builder.append(", pollingIntervalSeconds=");
        builder.append(pollingIntervalSeconds);
        builder.append(", showInsourcingButton=");
        builder.append(showInsourcingButton);
        builder.append(", newCallIds=");
        builder.append(newCallIds);
        builder.append(", requestReverseGeo=");
        builder.append(requestReverseGeo);
        builder.append(", newCalls=");
        builder.append(newCalls);
        builder.append(", callCardBooster=");
        builder.append(callCardBooster);
        builder.append(")");
        return builder.toString();
    }
}
