/*
 * Turns an HTTP error body into a CommonError with the JSON adapter InstanceProvider supplies, and
 * never throws.
 */
package app.driver.util

import app.driver2.CommonError
import app.ui.InstanceProvider

/**
 * Reads the CommonError body the app's servers send with an HTTP error.
 */
object ErrorParser {

    /** The parsed body; null for a missing body or one that is not a CommonError. */
    @JvmStatic
    fun parse(body: String?): CommonError? {
        if (body.isNullOrEmpty()) return null
        // runCatching catches every failure, from getting the adapter to malformed JSON, and
        // getOrNull turns it into null.
        return runCatching { InstanceProvider.getInstance().adapter(CommonError::class.java).fromJson(body) }.getOrNull()
    }
}
