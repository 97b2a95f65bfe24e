/*
 * Writes debug, info, error and warning lines to logcat, each guarded by the shared isDebug
 * switch. log, d and debug do the same thing. info is the only one that takes the caller's tag
 * instead of the fixed one.
 */
package logging

import android.util.Log

/**
 * The base module's debug log: every message goes to logcat under one tag.
 */
object Logger {

    private const val TAG = "DriverApp"

    /**
     * Whether anything is written; the application turns it off when it starts (a release build's
     * log stays quiet).
     */
    @JvmField
    var isDebug = true

    @JvmStatic
    fun log(message: String) {
        if (isDebug) Log.d(TAG, message)
    }

    @JvmStatic
    fun d(message: String) {
        if (isDebug) Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        if (isDebug) Log.d(TAG, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        if (isDebug) Log.i(tag, message)
    }

    @JvmStatic
    fun e(message: String) {
        if (isDebug) Log.e(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        // Uses the throwable's own message as the text, with its stack trace attached.
        if (isDebug) Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun warn(message: String, throwable: Throwable) {
        if (isDebug) Log.w(TAG, message, throwable)
    }
}
