package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/** Round trips through the dev hosts, TLS and the hosts file, with clients built like the app's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {
    interface Api {
        @POST("v1/drivers/login/auth-number")
        Call<Map<String, Object>> authNumber(@Body Map<String, Object> form);

        @POST("v1/drivers/login/verify")
        Call<Map<String, Object>> verify(@QueryMap(encoded = true) Map<String, String> query);

        @GET("v1/drivers/{driverId}")
        Call<Map<String, Object>> driver(@Path("driverId") long driverId);

        @POST("v1/drivers/business/on")
        Call<Void> businessOn(@Query("lat") double lat, @Query("lon") double lon);

        @POST("v1/calls/{callId}/accept")
        Call<Void> accept(@Path("callId") long callId, @Body Map<String, Object> form);
    }

    /** Tokens as AppPreferences keeps them. */
    private String access = "", refresh = "";

    private static final String BASIC = "Basic " + Base64.getEncoder().encodeToString("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY".getBytes());

    /** The frontman client: app key only, no authenticator. */
    private static Api frontman() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", BASIC).build())).build();
        return new Retrofit.Builder().baseUrl("https://dev.service.example/user-api/").client(client)
                .addConverterFactory(MoshiConverterFactory.create()).build().create(Api.class);
    }

    /** user-api / call-api client: Bearer once logged in (else the app key), refresh on 401. */
    private Api api(String base) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", access.isEmpty() ? BASIC : "Bearer " + access).build()))
                .authenticator((route, response) -> {
                    if (response.request().url().encodedPath().contains("login/verify")) return null;
                    Map<String, Object> t = frontman().verify(Map.of("refresh_token", refresh, "grant_type", "refresh_token", "scope", "driver_user_all")).execute().body();
                    access = (String) t.get("access_token");
                    refresh = (String) t.get("refresh_token");
                    return response.request().newBuilder().header("Authorization", "Bearer " + access).build();
                })
                .build();
        return new Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create())
                .build().create(Api.class);
    }

    private long login(Api user, String name, String phone, String birth) throws Exception {
        Map<String, Object> code = user.authNumber(Map.of("name", name, "phoneNumber", phone, "birthDay", birth)).execute().body();
        Map<String, Object> login = frontman().verify(Map.of("username", name + "_" + phone + "_" + birth,
                "password", (String) code.get("authCode"), "grant_type", "password", "scope", "driver_user_all")).execute().body();
        access = (String) login.get("access_token");
        refresh = (String) login.get("refresh_token");
        return ((Number) login.get("user_id")).longValue();
    }

    @Test
    public void loginWithCodeThenAuthenticatedCallsSurviveTokenExpiry() throws Exception {
        StandIn.start();
        Api user = api("https://dev.service.example/user-api/");
        long driverId = login(user, "김기사", "01098765432", "900101");

        assertEquals("JOIN_WAIT", user.driver(driverId).execute().body().get("serviceStatus"));
        String before = access;
        StandIn.control("POST", "tokens/expire", null);
        Map<String, Object> again = user.driver(driverId).execute().body();
        assertEquals("김기사", again.get("name"));
        assertNotEquals(before, access);
    }

    @Test
    public void socketSignsInAndFollowsTheCallFromListToAccept() throws Exception {
        StandIn.start();
        long driverId = StandIn.createDriver("박기사", "01055501234", "880202");
        Api user = api("https://dev.service.example/user-api/");
        login(user, "박기사", "01055501234", "880202");
        assertEquals(200, user.businessOn(37.5665, 126.9780).execute().code());

        LinkedBlockingQueue<String> messages = new LinkedBlockingQueue<>();
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url("https://dev-ws.example/wss").build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        messages.add(text);
                    }
                });
        socket.send("{\"userId\":" + driverId + ",\"cmd\":\"SIGN_IN\",\"code\":\"1004\",\"type\":\"driver\",\"useHealthCheck\":\"Y\"}");
        Map<?, ?> signIn = (Map<?, ?>) Http.JSON.fromJson(messages.poll(10, TimeUnit.SECONDS));
        assertEquals("OK", signIn.get("result"));

        long callId = StandIn.createCall(Map.of("start", Map.of("lat", 37.5670, "lon", 126.9785, "name", "시청앞"),
                "end", Map.of("name", "강남역"), "fare", 20000));
        assertTrue(messages.poll(10, TimeUnit.SECONDS).contains("\"CALL_LIST_ADD\""));

        Api calls = api("https://dev.service.example/call-api/");
        Map<String, Object> form = Map.of("callType", "TMAP", "currentCoordinate", Map.of("lat", 37.5665, "lon", 126.9780),
                "tester", false, "paymentType", "APP", "paymentFare", 20000, "acceptFrom", "CALLLIST");
        assertEquals(200, calls.accept(callId, form).execute().code());
        Map<?, ?> status = (Map<?, ?>) Http.JSON.fromJson(messages.poll(10, TimeUnit.SECONDS));
        assertEquals(List.of("CALL_STATUS", "ACCEPTED_N_MOVING"), List.of(status.get("cmd"), status.get("callPhase")));
        assertEquals(417, calls.accept(callId, form).execute().code());
        socket.close(1002, "normal_finish");
    }
}
