/*
 * Wraps a Retrofit HttpException together with the error body parsed from it, and keeps the
 * HttpException as the cause. The getters below read the status code from the HTTP response and
 * the other fields from the body.
 */
package com.cyrifen.drive.driver.data.remote

import app.driver2.CommonError
import retrofit2.HttpException

/**
 * An HTTP error of the app's servers with its parsed CommonError body (null when the body could
 * not be read). The message is the given one, else the server's message, else the HTTP status line.
 */
class ApiException(
    val httpException: HttpException,
    val commonError: CommonError?,
    message: String?,
) : RuntimeException(message ?: commonError?.message ?: httpException.message(), httpException) {

    /** The response's HTTP status code. */
    val httpCode: Int get() = httpException.code()

    /** The status the error body carries. */
    val status: Int? get() = commonError?.status

    val errorCode: Int? get() = commonError?.errorCode
}
