/*
 * start keeps one server per JVM by storing its address in the standin.address system property,
 * which every class loader sees. control calls start first, so it needs no separate setup step.
 * control sends one HTTP request to the /_standin/ routes on the hub port and writes any body as
 * JSON. Any status of 400 or more becomes an IllegalStateException that carries the answer text.
 * The other public helpers wrap control and cast its decoded JSON.
 */
package standin;

// Stand-in backend: replaces the servers the app talks to and that can't be had here: user-api
// (with the frontman login), call-api, the terms gateway square-admin, the websocket call channel,
// and the event-log server. It keeps its own state and computes every answer from the requests it
// got.
//
// Runs point the app's own settings at it: server type 1 (dev, hidden_setting_pref/server_type),
// the JVM's hosts file (-Djdk.net.hosts.file, surefire) and the trust store made by keytool at build
// time (-Djavax.net.ssl.trustStore). This class is the one-call entry point (start(), main) and the
// test's handle on what happens outside the app (control(...): passengers, dispatch, back office).

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class StandIn {
    private static final String RUNNING = "standin.address";

    /**
     * Starts the stand-in once per JVM (later calls, from any class loader such as another
     * Robolectric sandbox, find it running) and returns the loopback address it listens on.
     */
    public static synchronized String start() {
        String running = System.getProperty(RUNNING);
        if (running != null) return running;
        try {
            StandInServer server = StandInServer.start();
            System.setProperty(RUNNING, server.address);
            return server.address;
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in server could not start", e);
        }
    }

    /** Standalone: starts the stand-in and serves until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        String address = start();
        System.out.println("stand-in server on " + address + " (443 https, 8988 https, 8012 http); map the app's dev hosts to it");
        Thread.currentThread().join();
    }

    /**
     * One outside event or look at the state: METHOD and a path below /_standin/ (see Control),
     * an optional JSON body (Map/List); answers the decoded JSON (null when empty). A non-2xx
     * answer throws with the server's message.
     */
    public static Object control(String method, String path, Object body) {
        start();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://vsm-hub.example:" + StandInServer.HUB + "/_standin/" + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(Http.JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (status >= 400) throw new IllegalStateException(method + " " + path + ": " + status + " " + text);
                return text.isEmpty() ? null : Http.JSON.fromJson(text);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An approved, available driver as the back office registers one; answers its id. */
    public static long createDriver(String name, String phone, String birth) {
        Map<?, ?> r = (Map<?, ?>) control("POST", "drivers?name=" + enc(name) + "&phone=" + phone + "&birth=" + birth, null);
        return ((Number) r.get("driverId")).longValue();
    }

    /** A passenger's call between two points (Map keys: start/end {lat, lon, name}, fare, ...). */
    public static long createCall(Map<String, Object> spec) {
        return ((Number) ((Map<?, ?>) control("POST", "calls", spec)).get("callId")).longValue();
    }

    /** The push data messages the server made for a driver since the last call. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> takePushes(long driverId) {
        return (List<Map<String, String>>) control("GET", "drivers/" + driverId + "/pushes", null);
    }

    /** The server's view of a driver (status, business, points, socket, ...). */
    public static Map<?, ?> driver(long driverId) {
        return (Map<?, ?>) control("GET", "drivers/" + driverId, null);
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private StandIn() {}
}
