/*
 * Common parent of the my-info intents, marking each of them as a register action.
 */
package app.driver.screen;

import mvi.RegisterAction;

public abstract class MyInfoIntent implements RegisterAction {
}
