/*
 * Empty abstract base that lets its subclasses be handled as a RegisterAction.
 */
package app.registration;

import mvi.RegisterAction;

public abstract class RegisterActionMarker implements RegisterAction {
}
