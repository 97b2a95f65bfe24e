/*
 * Registration action that targets one register step together with a list of rejection items and
 * exposes the move effect built from them. It behaves as a value: two actions are equal when their
 * step and list are equal.
 */
package app.registration;

import java.util.List;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MoveToRegister extends RejectionHandler {

    public final RegisterStep screen;
    public final List rejectionItems;
    public final Function2 flow;

    public MoveToRegister(RegisterStep registerStep, List list) {
        super();
        this.screen = registerStep;
        this.rejectionItems = list;
        // Assigned after screen and rejectionItems so the effect built from this action can read
        // both.
        this.flow = RegisterEffects.moveEffect(this);
    }

    @Override
    public Function2 getEffects() {
        return this.flow;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so a null step or list throws here; equals compares the
        // step by identity and the list by content.
        return (this.screen.hashCode() * 31) + this.rejectionItems.hashCode();
    }

    @Override
    public String toString() {
        return "MoveToRegister(screen=" + this.screen + ", rejectionItems=" + this.rejectionItems + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToRegister)) {
            return false;
        }
        MoveToRegister moveToRegister = (MoveToRegister) obj;
        return this.screen == moveToRegister.screen && Intrinsics.areEqual(this.rejectionItems, moveToRegister.rejectionItems);
    }
}
