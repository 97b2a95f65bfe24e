/*
 * Common abstract base, with no members, that makes every newcomer event a RegisterAction.
 */
package app.auth2;

import mvi.RegisterAction;

public abstract class NewcomerEvent implements RegisterAction {
}
