/*
 * Checks how the OkHttp authenticator handles a 401, using a LoginApi that records every refresh
 * call it receives. setUp seeds the shared AppPreferences singleton with a first token pair. Each
 * test then passes a built 401 response to authenticate and inspects three things: the retry
 * request it returns, the refresh query it recorded and the tokens left in preferences. The
 * LoginApi answers its suspend-style methods straight away, so the continuation is never used.
 */
package com.cyrifen.drive.driver.data.remote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.remote.api.model.LoginResult;
import com.cyrifen.drive.driver.data.remote.api.model.RefreshTokenResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A 401 refreshes the tokens once and retries with the new access token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenAuthenticatorTest {
    /**
     * Holds every refresh query map in call order; the first test reads entry 0 and the second
     * expects the list to stay empty.
     */
    private final List<Map<String, String>> refreshCalls = new ArrayList<>();

    /** Answers the refresh with a new token pair; a login through it is not expected here. */
    private final LoginApi loginApi = new LoginApi() {
        @Override
        public Object verifyLogin(Map<String, String> authCodeQuery, Continuation<? super LoginResult> continuation) {
            // Throwing makes any path that reaches login verification fail the test instead of
            // passing unnoticed.
            throw new AssertionError("login");
        }

        @Override
        public Object verifyRefreshToken(Map<String, String> queryMap, Continuation<? super RefreshTokenResult> continuation) {
            // Records the query so the tests can check which token and grant type the refresh
            // sent.
            refreshCalls.add(queryMap);
            // Returning a value instead of suspending completes the call at once; this pair is
            // what the first test expects to be sent and stored.
            return new RefreshTokenResult("access-2", "refresh-2");
        }
    };

    private TokenAuthenticator authenticator;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the singleton before initializing, so each test starts from the tokens seeded
        // below rather than from an earlier test's refreshed pair.
        AppPreferences.setInstance(null);
        AppPreferences.initialize(app);
        AppPreferences.getInstance().setAccessToken("access-1");
        AppPreferences.getInstance().setRefreshToken("refresh-1");
        authenticator = new TokenAuthenticator(loginApi);
    }

    /** What OkHttp hands the authenticator: the 401 answer to a request sent with access-1. */
    private static Response unauthorized(String path) {
        // The path chooses the branch: an ordinary resource path leads to a refresh, while the
        // login verify path does not.
        Request request = new Request.Builder().url("https://dev.service.example/user-api/" + path)
                .header("Authorization", "Bearer access-1").build();
        // OkHttp's Response.Builder needs a request, protocol, code and message before build; the
        // request carries the old bearer token.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401)
                .message("Unauthorized").body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
    }

    @Test
    public void unauthorizedRequestIsRetriedWithRefreshedToken() throws Exception {
        // The route argument is null; the result is the request to retry.
        Request retry = authenticator.authenticate(null, unauthorized("v1/drivers/7"));
        assertEquals("Bearer access-2", retry.header("Authorization"));
        // The refresh carries the old refresh token with grant_type "refresh_token", and the new
        // access token replaces the old one in the Authorization header.
        assertEquals("refresh-1", refreshCalls.get(0).get("refresh_token"));
        assertEquals("refresh_token", refreshCalls.get(0).get("grant_type"));
        assertEquals("access-2", AppPreferences.getInstance().getAccessToken());
        assertEquals("refresh-2", AppPreferences.getInstance().getRefreshToken());
    }

    @Test
    public void loginCallIsNotRefreshed() throws Exception {
        // Returning null tells OkHttp to give up and hand the 401 back to the caller; no refresh
        // happens, as the empty list confirms.
        assertNull(authenticator.authenticate(null, unauthorized("v1/drivers/login/verify")));
        assertEquals(0, refreshCalls.size());
    }
}
