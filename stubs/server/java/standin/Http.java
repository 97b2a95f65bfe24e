package standin;

// Stand-in backend (replaces the app's servers, see StandIn): the request view, the route table,
// JSON and the CommonError answers shared by every API of the stand-in.

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Http {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class).serializeNulls();

    /** Client key pairs of ApiConfig (test and production) that may use Basic auth. */
    static final List<String> CLIENTS = List.of("YOUR_TEST_APP_ID:YOUR_TEST_API_KEY", "YOUR_APP_ID:YOUR_API_KEY");

    enum Auth { NONE, CLIENT, DRIVER }

    /** An answer other than 200: becomes a CommonError body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Integer errorCode;

        Fail(int status, Integer errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    static Fail fail(int status, Integer errorCode, String message) {
        return new Fail(status, errorCode, message);
    }

    /** The empty answer (204): nothing to tell, as the active call of a driver who holds none. */
    static final Object NO_CONTENT = new Object();

    /** Raw bytes answered as they are. */
    record Bytes(String contentType, byte[] data) {}

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final class Req {
        final RecordedRequest raw;
        final HttpUrl url;
        final Map<String, String> vars = new LinkedHashMap<>();
        /** dev, stg or prod, from the host the app called. */
        final String env;
        Store.Driver driver;
        private byte[] body;

        Req(RecordedRequest raw) {
            this.raw = raw;
            this.url = raw.getRequestUrl();
            String host = String.valueOf(raw.getHeader("Host"));
            this.env = host.startsWith("dev") || host.startsWith("gateway-dev") || host.startsWith("alpha") ? "dev"
                    : host.startsWith("stg") || host.startsWith("gateway-stg") || host.startsWith("beta") ? "stg" : "prod";
        }

        String query(String name) {
            return url.queryParameter(name);
        }

        String need(String name) {
            String v = query(name);
            if (v == null || v.isEmpty()) throw fail(400, null, name + " is required");
            return v;
        }

        long id(String var) {
            return Long.parseLong(vars.get(var));
        }

        byte[] bytes() {
            if (body == null) body = raw.getBody().readByteArray();
            return body;
        }

        Object json() {
            byte[] b = bytes();
            if (b.length == 0) throw fail(400, null, "body is required");
            try {
                return JSON.fromJson(new String(b, StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException e) {
                throw fail(400, null, "body is not JSON: " + e.getMessage());
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> obj() {
            Object o = json();
            if (!(o instanceof Map)) throw fail(400, null, "body must be a JSON object");
            return (Map<String, Object>) o;
        }

        Store.Driver driver() {
            return driver;
        }
    }

    static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String path, Auth auth, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        /** Literal segments must be equal; {name} takes a number (ids) and {name*} any segment. */
        boolean matches(String method, List<String> segs, Map<String, String> vars) {
            if (!this.method.equals(method) || segs.size() != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                String p = parts[i], s = segs.get(i);
                if (p.startsWith("{")) {
                    boolean any = p.endsWith("*}");
                    if (!any && !s.matches("\\d+")) return false;
                    vars.put(p.substring(1, p.length() - (any ? 2 : 1)), s);
                } else if (!p.equals(s)) {
                    return false;
                }
            }
            return true;
        }
    }

    /** A set of routes below a path prefix (e.g. "user-api"). */
    static final class Api {
        final List<Route> routes = new ArrayList<>();

        void on(String method, String path, Auth auth, Handler handler) {
            routes.add(new Route(method, path, auth, handler));
        }

        /** Finds the route for the segments after the prefix; null when none fits. */
        Route find(Req req, List<String> segs) {
            String method = req.raw.getMethod();
            for (Route r : routes) {
                Map<String, String> vars = new LinkedHashMap<>();
                if (r.matches(method, segs, vars)) {
                    req.vars.putAll(vars);
                    return r;
                }
            }
            return null;
        }
    }

    /** Checks the Authorization header against the route's need and fills req.driver. */
    static void authorize(Store store, Req req, Auth auth) {
        if (auth == Auth.NONE) return;
        String header = req.raw.getHeader("Authorization");
        if (header != null && header.startsWith("Bearer ")) {
            req.driver = store.driverOfToken(header.substring(7));
            return;
        }
        if (auth == Auth.CLIENT && header != null && header.startsWith("Basic ")) {
            String pair;
            try {
                pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                throw fail(401, 10000, "앱 인증 정보가 올바르지 않습니다");
            }
            if (CLIENTS.contains(pair)) return;
            throw fail(401, 10000, "알 수 없는 앱입니다");
        }
        throw fail(401, 10000, "로그인이 필요합니다");
    }

    static MockResponse answer(Object result) {
        if (result == NO_CONTENT) return new MockResponse().setResponseCode(204);
        if (result == null) return new MockResponse().setResponseCode(200);
        if (result instanceof Bytes b) {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", b.contentType())
                    .setBody(new okio.Buffer().write(b.data()));
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJson(result));
    }

    static MockResponse error(int status, Integer errorCode, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("errorCode", errorCode);
        body.put("message", message);
        body.put("defaultDisplayMessage", message);
        body.put("fields", null);
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJson(body));
    }

    // --- small helpers for JSON maps ---

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : v instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : v.toString();
    }

    static String needStr(Map<String, Object> m, String key) {
        String v = str(m, key);
        if (v == null || v.isBlank()) throw fail(400, null, key + " is required");
        return v;
    }

    static double num(Map<String, Object> m, String key, double otherwise) {
        Object v = m.get(key);
        if (v instanceof Number n) return n.doubleValue();
        if (v instanceof String s && !s.isBlank()) return Double.parseDouble(s);
        return otherwise;
    }

    static boolean bool(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Boolean b ? b : v != null && Boolean.parseBoolean(v.toString());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> sub(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Map ? (Map<String, Object>) v : null;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object v) {
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    private Http() {}
}
