/*
 * Abstract base that lets each call event subclass be dispatched as a register action.
 */
package app.call2;

import mvi.RegisterAction;

public abstract class CallEvent implements RegisterAction {
}
