/*
 * AuthInterceptor sits in front of a last interceptor that records the request and answers 200
 * with "{}", so no request leaves the process. setUp writes server_type to the hidden_setting_pref
 * file, then rebuilds HiddenSettingPref and AppPreferences from their files. send issues a request
 * to a user-api URL and returns what the interceptor passed on. The test compares headers before
 * and after a token and driver id are stored.
 */
package com.cyrifen.drive.driver.data.remote.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.cyrifen.drive.driver.data.local.preference.AppPreferences;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The headers every user-api and call-api request gets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthInterceptorTest {
    private final AtomicReference<Request> sent = new AtomicReference<>();
    private OkHttpClient client;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the value is on file before HiddenSettingPref is
        // initialized from it.
        app.getSharedPreferences("hidden_setting_pref", 0).edit().putInt("server_type", 1).commit();
        HiddenSettingPref.setInstance(null);
        HiddenSettingPref.initialize(app);
        AppPreferences.setInstance(null);
        AppPreferences.initialize(app);
        // The last interceptor answers in place of the network and keeps the request it got.
        client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(chain -> {
                    // Each request overwrites the last one, so send returns only the request it
                    // just made.
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
    }

    private Request send() throws Exception {
        // Closing the response releases its body.
        client.newCall(new Request.Builder().url("https://dev.service.example/user-api/v1/drivers/device-info").build())
                .execute().close();
        return sent.get();
    }

    @Test
    public void beforeLoginClientCredentialsAfterLoginBearerAndUserId() throws Exception {
        Request anonymous = send();
        // YOUR_TEST_APP_ID:YOUR_TEST_API_KEY, the dev key pair of ApiConfig
        assertEquals("Basic WU9VUl9URVNUX0FQUF9JRDpZT1VSX1RFU1RfQVBJX0tFWQ==", anonymous.header("Authorization"));
        // Without a stored session the request carries no X-User-Id header.
        assertNull(anonymous.header("X-User-Id"));

        AppPreferences.getInstance().setAccessToken("token-1");
        AppPreferences.getInstance().setDriverId(42L);
        Request signedIn = send();
        assertEquals("Bearer token-1", signedIn.header("Authorization"));
        // The driver id goes out as its decimal string, next to the stored token as a Bearer
        // credential.
        assertEquals("42", signedIn.header("X-User-Id"));
    }
}
