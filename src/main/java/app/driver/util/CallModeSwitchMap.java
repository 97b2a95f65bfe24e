/*
 * Builds a fixed switch lookup table for CallScreen: index 1 maps to case 1, index 0 to case 2 and
 * index 2 to case 3.
 */
package app.driver.util;

import model.CallAlertMode;

public abstract class CallModeSwitchMap {
    public static final int[] $SwitchMap$util$CallScreen;

    static {
        // The table is sized from CallScreen.values(), so the fixed indices need at least three
        // constants; the NoSuchFieldError catches do not cover an out-of-range index.
        int[] callScreenMap = new int[CallScreen.values().length];
        try {
            callScreenMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CallScreen screen = CallScreen.CALLLIST;
            callScreenMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CallScreen screen = CallScreen.CALLLIST;
            callScreenMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] alertModeMap = new int[CallAlertMode.values().length];
        try {
            alertModeMap[CallAlertMode.SoundOnly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alertModeMap[CallAlertMode.VibrationOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alertModeMap[CallAlertMode.SoundVibration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$util$CallScreen = callScreenMap;
    }
}
