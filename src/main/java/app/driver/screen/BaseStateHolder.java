/*
 * Base state owner holding one register state of four possible types, plus a fixed kind that names
 * which type was passed. Every constructor can drop its state to null through bit 1 of its mask
 * argument.
 */
package app.driver.screen;

import app.auth2.NewcomerState;
import app.call2.CallState;
import kotlin.jvm.functions.Function2;
import mvi.RegisterState;
import mvi.StateHolderOwner;
import point.PointState;

public abstract class BaseStateHolder implements StateHolderOwner {

    // tells which constructor set the state
    public final int kind;
    public final RegisterState state;

    public BaseStateHolder(PointState pointState, int i10) {
        this.kind = 2;
        // When bit 1 is set, no state is kept: mask 3 stores null, while mask 2 keeps the given
        // state.
        if ((i10 & 1) != 0) {
            pointState = null;
        }
        this.state = pointState;
    }

    @Override
    public RegisterState getState() {
        return this.state;
    }

    /**
     * The base class has no effects; MyInfoEffects overrides this to return its delegate.
     */
    @Override
    public Function2 getEffects() {
        return null;
    }

    public BaseStateHolder(MyInfoState myInfoState, int i10) {
        this.kind = 0;
        if ((i10 & 1) != 0) {
            myInfoState = null;
        }
        this.state = myInfoState;
    }

    public BaseStateHolder(CallState callState, int i10) {
        this.kind = 1;
        if ((i10 & 1) != 0) {
            callState = null;
        }
        this.state = callState;
    }

    public BaseStateHolder(NewcomerState newcomerState, int i10) {
        this.kind = 3;
        if ((i10 & 1) != 0) {
            newcomerState = null;
        }
        this.state = newcomerState;
    }
}
