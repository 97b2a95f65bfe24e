/*
 * Common base marking each point action as a RegisterAction.
 */
package point;

import mvi.RegisterAction;

public abstract class PointStateBase implements RegisterAction {
}
