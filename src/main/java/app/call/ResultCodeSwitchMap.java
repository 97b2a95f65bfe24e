/*
 * Builds a table, once at class initialization, that maps ResultCode ordinals to 1, 2 and 3 for
 * NONE, OK and WRONG_SESSION. Any other constant stays 0, and a constant missing at run time only
 * leaves its own slot at 0.
 */
package app.call;

import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;

public abstract class ResultCodeSwitchMap {
    public static final int[] $SwitchMap$com$cyrifen$drive$driver$data$remote$websocket$DriverChannel$ResultCode;

    static {
        int[] resultCodes = new int[DriverChannel.ResultCode.values().length];
        try {
            resultCodes[DriverChannel.ResultCode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultCodes[DriverChannel.ResultCode.OK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            resultCodes[DriverChannel.ResultCode.WRONG_SESSION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$cyrifen$drive$driver$data$remote$websocket$DriverChannel$ResultCode = resultCodes;
    }
}
