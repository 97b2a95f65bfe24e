/*
 * Holds one call-list result: two flags, a list of BelriTia entries, the new-call ids, the NewCall
 * objects and a CallCardBooster. The main constructor sets everything once, and getters read it
 * back. equals, hashCode and toString all cover the same six fields in declaration order, so
 * instances built from equal parts compare and hash equal. The mask constructor fills defaults for
 * three fields and then delegates to the main constructor.
 */
package app.model;

import app.driver2.CallCardBooster;
import app.driver2.NewCall;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CallListInfo {
  public static final int $stable = 8;
  private final boolean showInsourcingButton;
  private final List<BelriTia> callList;
  private final List<String> newCallIds;
  private final boolean requestReverseGeo;
  private final List<NewCall> newCalls;
  private final CallCardBooster callCardBooster;

  public final List<String> getNewCallIds() {
    return this.newCallIds;
  }

  public final boolean getRequestReverseGeo() {
    return this.requestReverseGeo;
  }

  /**
   * The four reference parameters are null-checked before any field is assigned, so those getters
   * never return null. The lists are stored by reference, not copied, so later changes the caller
   * makes to them show through here.
   */
  public CallListInfo(boolean showInsourcingButton, List<BelriTia> callList, List<String> newCallIds, boolean requestReverseGeo, List<NewCall> newCalls, CallCardBooster callCardBooster) {
    super();
    Intrinsics.checkNotNullParameter(callList, "callList");
    Intrinsics.checkNotNullParameter(newCallIds, "newCallIds");
    Intrinsics.checkNotNullParameter(newCalls, "newCalls");
    Intrinsics.checkNotNullParameter(callCardBooster, "callCardBooster");
    this.showInsourcingButton = showInsourcingButton;
    this.callList = callList;
    this.newCallIds = newCallIds;
    this.requestReverseGeo = requestReverseGeo;
    this.newCalls = newCalls;
    this.callCardBooster = callCardBooster;
  }

  public final List<BelriTia> getCallList() {
    return this.callList;
  }

  public final List<NewCall> getNewCalls() {
    return this.newCalls;
  }

  public final CallCardBooster getCallCardBooster() {
    return this.callCardBooster;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof CallListInfo)) {
      return false;
    }

    if(this.showInsourcingButton != ((CallListInfo)other).showInsourcingButton) {
      return false;
    }

    if(!Intrinsics.areEqual(this.callList, ((CallListInfo)other).callList)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.newCallIds, ((CallListInfo)other).newCallIds)) {
      return false;
    }

    if(this.requestReverseGeo != ((CallListInfo)other).requestReverseGeo) {
      return false;
    }

    if(!Intrinsics.areEqual(this.newCalls, ((CallListInfo)other).newCalls)) {
      return false;
    }

    return Intrinsics.areEqual(this.callCardBooster, ((CallListInfo)other).callCardBooster);
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31 (0x1F). Booleans enter through
    // Boolean.hashCode, which gives 1231 for true and 1237 for false. No null guards are needed,
    // because the constructor rejects null for every reference field.
    int hash = Boolean.hashCode(this.showInsourcingButton) * 0x1F;
    hash = (this.callList.hashCode() + hash) * 0x1F;
    hash = ((this.newCallIds.hashCode() + hash) * 0x1F + Boolean.hashCode(this.requestReverseGeo)) * 0x1F;
    hash = (this.newCalls.hashCode() + hash) * 0x1F;
    return this.callCardBooster.hashCode() + hash;
  }

  @Override
  public final String toString() {
    boolean showInsourcingButton = this.showInsourcingButton;
    List callList = this.callList;
    List newCallIds = this.newCallIds;
    boolean requestReverseGeo = this.requestReverseGeo;
    List newCalls = this.newCalls;
    CallCardBooster callCardBooster = this.callCardBooster;
    // Prints every field in declaration order, each list and the booster through its own toString;
    // for example, with empty lists it starts with CallListInfo(showInsourcingButton=false,
    // callList=[], newCallIds=[].
    StringBuilder builder = new StringBuilder("CallListInfo(showInsourcingButton=");
    builder.append(showInsourcingButton);
    builder.append(", callList=");
    builder.append(callList);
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

  // Default-argument constructor: set bits in mask select the default values.
  public CallListInfo(boolean showInsourcingButton, List callList, List newCallIds, boolean requestReverseGeo, List newCalls, CallCardBooster callCardBooster, int mask, DefaultConstructorMarker marker) {
    // Only bits 1, 8 and 0x20 are tested. They reset showInsourcingButton and requestReverseGeo to
    // false and swap in a freshly built default CallCardBooster. The three list arguments always
    // pass through, so they must be non-null whatever the mask. Example: mask 0x28 keeps the given
    // showInsourcingButton, forces requestReverseGeo to false and ignores the callCardBooster
    // argument.
    this((mask & 1) != 0 ? false : showInsourcingButton, callList, newCallIds, (mask & 8) != 0 ? false : requestReverseGeo, newCalls, (mask & 0x20) != 0 ? new CallCardBooster(0, null, null, null, 15, null) : callCardBooster);
  }
}
