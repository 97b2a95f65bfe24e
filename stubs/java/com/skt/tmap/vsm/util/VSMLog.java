// Stand-in for the map SDK's VSMLog (vendor SDK, not available): the SDK's log calls go to android.util.Log.
package com.skt.tmap.vsm.util;

import android.util.Log;

public final class VSMLog {

    private VSMLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
