/*
 * Routes a failed auth code request to one of two view-model outputs. An HTTP error whose body
 * parses to error code 21032 goes to restrictionEvent with the date it carries. Every other
 * failure is written to errorState. The handler itself is a suspend function, so the view model
 * can call it directly with the Throwable.
 */
package app.login.fragment

import app.driver.util.ErrorParser
import retrofit2.HttpException

/**
 * The handler of a failed auth code request (it runs after the failure is posted to the view
 * model's messages): error 21032, sign-up not open to this driver yet, hands the date it opens to
 * the restriction flow; any other failure goes to the error state.
 */
class LoginErrorHandler(private val viewModel: LoginViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        if (error is HttpException) {
            // The error body is read here as a string. A missing response or body passes null to
            // ErrorParser.parse.
            val parsedError = ErrorParser.parse(error.response()?.errorBody()?.string())
            if (parsedError?.errorCode == 21032) {
                // An empty date when the error has no fields, so the restriction flow never gets null.
                viewModel.restrictionEvent.tryEmit(parsedError.fields?.joinabledAt ?: "")
                return
            }
        }
        // Non-HTTP errors and HTTP errors with any other parsed code both end up here.
        viewModel.errorState.value = error
    }
}
