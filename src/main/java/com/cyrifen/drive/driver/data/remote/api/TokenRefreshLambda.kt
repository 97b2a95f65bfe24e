/*
 * Refreshes expired tokens for OkHttp's authenticator, one refresh at a time. The first 401 sets a
 * shared flag and refreshes; later ones poll until the flag clears and then retry with the token
 * stored by then. Every path compares the token a request was sent with against the stored one, so
 * a request never retries with the token it failed on.
 */
package com.cyrifen.drive.driver.data.remote.api

import com.cyrifen.drive.driver.data.remote.api.model.RefreshTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.Request
import okhttp3.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The body TokenAuthenticator runs for a 401: it refreshes the tokens once and answers the request
 * to retry with the new access token, or null to let the 401 reach the caller.
 */
class TokenRefreshLambda(
    private val response: Response,
    private val authenticator: TokenAuthenticator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Request? {

    override suspend fun invoke(scope: CoroutineScope): Request? {
        val request = response.request
        // The login call itself and a request already retried once are not refreshed again.
        if (TokenAuthenticator.isExceptionPath(authenticator, request.url) || response.priorResponse != null) {
            return null
        }
        val appPref = TokenAuthenticator.getAppPref(authenticator)
        val sentToken = request.header("Authorization")
        val isInProcess = TokenAuthenticator.getIsInProcess()
        // compareAndSet lets exactly one caller take the flag; every other caller goes to the
        // waiting branch.
        if (!isInProcess.compareAndSet(false, true)) {
            // Another request is refreshing: wait for it, then retry with whatever it stored.
            while (isInProcess.get()) {
                // Polls every 100 ms; the winner's finally clears the flag however it exits.
                delay(WAIT_MILLIS)
            }
            return retryWithStoredToken(request, sentToken, appPref.accessToken)
        }
        try {
            // A request that went out with an older token only needs the one stored since.
            retryWithStoredToken(request, sentToken, appPref.accessToken)?.let { return it }
            val refreshToken = appPref.refreshToken
            if (refreshToken.isEmpty()) {
                return null
            }
            // verifyToken takes a continuation, and this call bridges it into a suspend call. Any
            // failure becomes null, which passes the 401 on to the caller.
            val result = runCatching {
                suspendCoroutineUninterceptedOrReturn<RefreshTokenResult> {
                    TokenAuthenticator.verifyToken(authenticator, refreshToken, it)
                }
            }.getOrNull() ?: return null
            // Both tokens are stored before the retry, so waiting requests pick up the new access
            // token.
            appPref.setAccessToken(result.accessToken)
            appPref.setRefreshToken(result.refreshToken)
            return request.newBuilder().header("Authorization", "Bearer ${result.accessToken}").build()
        } finally {
            // Cleared on return and on throw alike, so waiting requests stop polling once this
            // refresh finishes.
            isInProcess.set(false)
        }
    }

    private fun retryWithStoredToken(request: Request, sentToken: String?, storedToken: String): Request? {
        // Example: a request sent with "Bearer A" while B is stored gets a retry with "Bearer B".
        // If A is stored, there is no newer token, so the answer is null.
        if (storedToken.isEmpty() || sentToken == "Bearer $storedToken") {
            return null
        }
        return request.newBuilder().header("Authorization", "Bearer $storedToken").build()
    }

    private companion object {
        const val WAIT_MILLIS = 100L
    }
}
