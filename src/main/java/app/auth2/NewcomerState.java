/*
 * Immutable state of the newcomer flow: the NewcomerScreen shown, the collected UserInfo, a
 * DriverStatus and a secondAgree flag. A state is never changed in place. The copy methods build a
 * new state, and bits of a $default mask decide whether the old status and secondAgree carry over.
 * initial is the LOGIN screen with null userInfo, null status and secondAgree false, and
 * LoginDestination starts from it.
 */
package app.auth2;

import app.model.DriverStatus;
import mvi.RegisterState;
import kotlin.jvm.internal.Intrinsics;

public final class NewcomerState implements RegisterState {
    public static final NewcomerState initial;
    static {
        initial = new NewcomerState(NewcomerScreen.LOGIN, null, 14);
    }
    public final DriverStatus status;
    public final UserInfo userInfo;
    public final boolean secondAgree;

    public final NewcomerScreen screen;

    public NewcomerState(NewcomerScreen screen, DriverStatus status, int $default) {
        // Bit 4 of $default drops the given status. Because initial passes 14, which has bit 4
        // set, initial gets a null status. userInfo is always null here and secondAgree is always
        // false.
        this(screen, null, (($default & 4) != 0) ? null : status, false);
    }

    /**
     * A state on the given screen with no userInfo, no status and secondAgree false.
     */
    public NewcomerState(NewcomerScreen screen) {
        this(screen, null, null, false);
    }

    public NewcomerState(NewcomerScreen screen, UserInfo userInfo, DriverStatus status, boolean secondAgree) {
        this.screen = screen;
        this.userInfo = userInfo;
        this.status = status;
        this.secondAgree = secondAgree;
    }
    // 비트 4: 기존 status 유지, 비트 8: 기존 secondAgree 유지 (아니면 true)
    public static NewcomerState copy(NewcomerState state, NewcomerScreen screen, UserInfo userInfo, DriverStatus status, int $default) {
        // status and secondAgree are resolved from the mask before the new state is built, while
        // userInfo is always taken as passed, even when it is null.
        NewcomerState result;
        if (($default & 4) != 0) {
            status = state.status;
        }
        // Without bit 8 the copy is marked agreed. For example, copy(state, screen, info, null, 4)
        // yields secondAgree true even when state's flag was false.
        boolean secondAgree = true;
        if (($default & 8) != 0) {
            secondAgree = state.secondAgree;
        }
        // The screen check runs after the mask handling, so a null screen throws here before any
        // state is made.
        Intrinsics.checkNotNullParameter(screen, "screen");
        result = new NewcomerState(screen, userInfo, status, secondAgree);
        return result;
    }

    /**
     * This state on another screen with the given userInfo and status; secondAgree is kept.
     */
    public NewcomerState copy(NewcomerScreen screen, UserInfo userInfo, DriverStatus status) {
        return copy(this, screen, userInfo, status, 8);
    }

    /**
     * As the three-argument copy, keeping the status too.
     */
    public NewcomerState copy(NewcomerScreen screen, UserInfo userInfo) {
        // 12 is 4 | 8, so the null status passed here is replaced by this.status and secondAgree
        // is also kept.
        return copy(this, screen, userInfo, null, 12);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewcomerState)) return false;
        NewcomerState that = (NewcomerState) other;
        // screen is compared by reference rather than through equals.
        if (screen != that.screen) return false;
        if (!Intrinsics.areEqual(userInfo, that.userInfo)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        return secondAgree == that.secondAgree;
    }

    @Override
    public int hashCode() {
        int h = screen.hashCode();
        h = 31 * h + (userInfo != null ? userInfo.hashCode() : 0);
        h = 31 * h + (status != null ? status.hashCode() : 0);
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        h = 31 * h + Boolean.hashCode(secondAgree);
        return h;
    }
    @Override
    public String toString() {
        return "NewcomerState(screen=" + this.screen + ", userInfo=" + this.userInfo + ", status=" + this.status + ", secondAgree=" + this.secondAgree + ')';
    }

}
