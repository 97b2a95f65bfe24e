package standin;

// Stand-in backend (replaces the app's servers, see StandIn): the state every answer is computed
// from: drivers, auth codes, tokens, calls, pushes and the log; seeded from standin/seed.json.

import static standin.Http.fail;
import static standin.Http.list;
import static standin.Http.num;
import static standin.Http.str;
import static standin.Http.sub;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss");
    static final long ACCESS_TTL_MS = 60 * 60 * 1000L;
    static final long REFRESH_TTL_MS = 14 * 24 * 60 * 60 * 1000L;
    static final long CODE_TTL_S = 180;

    static final class Image {
        final String contentType;
        final byte[] data;

        Image(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Driver {
        final long id;
        String name, phone, birth;
        String serviceStatus = "JOIN_WAIT";
        String insuranceStatus;
        final Map<String, Boolean> terms = new HashMap<>();
        final Map<String, Image> documents = new HashMap<>();
        final Map<String, String> license = new HashMap<>();
        /** PROFILE / LICENSE change requests waiting for review. */
        final Map<String, Image> changeRequests = new HashMap<>();
        final List<Map<String, Object>> rejectReasons = new ArrayList<>();
        String emergencyMdn, email;
        String insuranceStartedAt;
        boolean businessOn, withdrawn;
        double lat, lon;
        String appStatus = "FOREGROUND";
        final Map<String, Boolean> settings = new LinkedHashMap<>();
        int radiusIndex;
        int listRadiusMeters = 5000;
        int points;
        final List<Map<String, Object>> pointHistory = new ArrayList<>();
        int pendingWithdrawal;
        /** Fines the back office charged: they hold points back from withdrawal. */
        int fine;
        /** Call-card boosters the driver may use (none: no booster in the call list). */
        int boosters;
        /** The insurance shared with another platform (its title and when), null when not shared. */
        String sharedInsuranceTitle, sharedInsuranceAt;
        boolean tmapIdLinked;
        Map<String, Object> bankAccount, virtualAccount;
        final List<Map<String, Object>> incomeReports = new ArrayList<>();
        final List<Map<String, Object>> passengerReviews = new ArrayList<>();
        final List<Map<String, Object>> passengerReports = new ArrayList<>();
        final Set<String> blockedPassengers = new HashSet<>();
        Map<String, Object> device;
        final List<Map<String, String>> pushes = new ArrayList<>();
        long penaltyUntil;
        Long activeCallId;
        Long offeredCallId;
        final Set<Long> listedCallIds = new HashSet<>();
        final List<Map<String, Object>> gps = new ArrayList<>();

        Driver(long id) {
            this.id = id;
            for (String k : List.of("allowMarketing", "allowNightMarketing", "useCallCard", "wantManualMission")) {
                settings.put(k, false);
            }
        }
    }

    static final class Call {
        final long id;
        Long rootCallId;
        String callType = "TMAP";
        Map<String, Object> start, end;
        final List<Map<String, Object>> waypoints = new ArrayList<>();
        int fare;
        String paymentType = "APP", transmission = "AUTO", dispatchMode = "NORMAL";
        String passengerMdn = "";
        /** The number of whoever made the call; null when the passenger made it. */
        String callerMdn;
        List<String> car = List.of("", "", "", "");
        String status = "WAITING_ACCEPT", phase = "CALLING";
        Long driverId;
        /** The driver a recommended call is offered to; nobody else sees it meanwhile. */
        Long offeredTo;
        String acceptFrom;
        LocalDateTime createdAt = LocalDateTime.now(), acceptedAt, arrivedAt, drivingAt, completedAt, canceledAt;
        String cancelReasonCode, cancelReason;
        String driverMemo = "", startMemo = "", endMemo = "";
        String insourcingCancelTimeLimit;
        final List<Map<String, Object>> chats = new ArrayList<>();
        /** The driver filled in the driving-completion checklist (its web page). */
        boolean checklistDone;

        Call(long id) {
            this.id = id;
        }

        boolean open() {
            return "WAITING_ACCEPT".equals(status);
        }

        boolean finished() {
            return "COMPLETE".equals(status) || "CANCEL".equals(status);
        }
    }

    static final class Token {
        final String value;
        final long driverId;
        long expiresAt;

        Token(String value, long driverId, long expiresAt) {
            this.value = value;
            this.driverId = driverId;
            this.expiresAt = expiresAt;
        }
    }

    final Map<String, Object> seed;
    final SecureRandom random = new SecureRandom();
    final Map<Long, Driver> drivers = new LinkedHashMap<>();
    final Map<Long, Call> calls = new LinkedHashMap<>();
    /** username (name_phone_birth) -> [code, expiry ms] */
    final Map<String, Object[]> authCodes = new HashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    /** devices registered before login, by FCM token */
    final Map<String, Map<String, Object>> devices = new HashMap<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    private long nextDriverId = 1001, nextCallId = 50001;

    @SuppressWarnings("unchecked")
    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/seed.json")) {
            if (in == null) throw new IllegalStateException("standin/seed.json is not on the class path");
            seed = (Map<String, Object>) whole(Http.JSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Object o : list(seed.get("drivers"))) {
            Map<String, Object> d = (Map<String, Object>) o;
            Driver driver = newDriver(str(d, "name"), str(d, "phone"), str(d, "birth"));
            approve(driver);
            driver.serviceStatus = str(d, "status");
        }
        for (Object o : list(seed.get("calls"))) {
            Map<String, Object> c = (Map<String, Object>) o;
            Call call = newCall(place(str(c, "start")), place(str(c, "end")), (int) num(c, "fare", 0));
            call.paymentType = str(c, "paymentType");
            call.transmission = str(c, "transmission");
            call.passengerMdn = str(c, "passengerMdn");
            call.callerMdn = str(c, "callerMdn");
            call.car = list(c.get("car")).stream().map(String::valueOf).toList();
        }
    }

    /** JSON numbers come back as doubles; whole ones become longs so they go out as 1, not 1.0. */
    @SuppressWarnings("unchecked")
    private static Object whole(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return d.longValue();
        if (v instanceof Map<?, ?> m) ((Map<String, Object>) m).replaceAll((k, x) -> whole(x));
        if (v instanceof List<?> l) ((List<Object>) l).replaceAll(Store::whole);
        return v;
    }

    // --- drivers and tokens ---

    Driver newDriver(String name, String phone, String birth) {
        Driver d = new Driver(nextDriverId++);
        d.name = name;
        d.phone = phone;
        d.birth = birth;
        drivers.put(d.id, d);
        return d;
    }

    Driver driverByPhone(String phone) {
        for (Driver d : drivers.values()) if (!d.withdrawn && d.phone.equals(phone)) return d;
        return null;
    }

    Driver driver(long id) {
        Driver d = drivers.get(id);
        if (d == null) throw fail(404, null, "기사 정보가 없습니다 " + id);
        return d;
    }

    /** The review the stand-in does itself: documents in order, insurance signed, so approved. */
    void approve(Driver d) {
        d.serviceStatus = "APPROVED";
        d.insuranceStatus = "APPROVED";
        if (d.insuranceStartedAt == null) d.insuranceStartedAt = LocalDateTime.now().format(SERVER_TIME);
        d.rejectReasons.clear();
    }

    String newSecret() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    Map<String, Object> issueTokens(Driver d) {
        long now = System.currentTimeMillis();
        Token access = new Token(newSecret(), d.id, now + ACCESS_TTL_MS);
        Token refresh = new Token(newSecret(), d.id, now + REFRESH_TTL_MS);
        accessTokens.put(access.value, access);
        refreshTokens.put(refresh.value, refresh);
        return Http.map("access_token", access.value, "refresh_token", refresh.value);
    }

    Driver driverOfToken(String token) {
        Token t = accessTokens.get(token);
        if (t == null || t.expiresAt <= System.currentTimeMillis()) throw fail(401, 10000, "로그인이 만료되었습니다");
        Driver d = drivers.get(t.driverId);
        if (d == null || d.withdrawn) throw fail(404, 10010, "탈퇴한 아이디입니다");
        return d;
    }

    // --- places and calls ---

    @SuppressWarnings("unchecked")
    Map<String, Object> place(String name) {
        for (Object o : list(seed.get("places"))) {
            Map<String, Object> p = (Map<String, Object>) o;
            if (name.equals(p.get("name"))) return new LinkedHashMap<>(p);
        }
        throw fail(400, null, "알 수 없는 장소입니다 " + name);
    }

    /** The seed place nearest to a coordinate (the stand-in's reverse geocoding). */
    @SuppressWarnings("unchecked")
    Map<String, Object> nearestPlace(double lat, double lon) {
        Map<String, Object> best = null;
        double bestDist = Double.MAX_VALUE;
        for (Object o : list(seed.get("places"))) {
            Map<String, Object> p = (Map<String, Object>) o;
            double dist = meters(lat, lon, num(p, "lat", 0), num(p, "lon", 0));
            if (dist < bestDist) {
                bestDist = dist;
                best = p;
            }
        }
        return best;
    }

    /** A place at a coordinate: the given name, the address of the nearest seed place. */
    Map<String, Object> placeAt(double lat, double lon, String name) {
        Map<String, Object> p = new LinkedHashMap<>(nearestPlace(lat, lon));
        p.put("lat", lat);
        p.put("lon", lon);
        if (name != null) p.put("name", name);
        p.put("poi", name != null);
        return p;
    }

    Call newCall(Map<String, Object> start, Map<String, Object> end, int fare) {
        Call c = new Call(nextCallId++);
        c.start = start;
        c.end = end;
        c.fare = fare;
        calls.put(c.id, c);
        return c;
    }

    Call call(long id) {
        Call c = calls.get(id);
        if (c == null) throw fail(404, null, "콜 정보가 없습니다 " + id);
        return c;
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // --- seed values ---

    double rate(String name) {
        return num(sub(seed, "fees"), name, 0);
    }

    String text(String key) {
        return str(sub(seed, "texts"), key);
    }

    // --- points and pushes ---

    void addPoints(Driver d, int amount, String description, Integer insuranceFee) {
        d.points += amount;
        d.pointHistory.add(0, Http.map(
                "amount", (amount >= 0 ? "+" : "-") + String.format("%,d", Math.abs(amount)),
                "createdAt", LocalDateTime.now().format(SERVER_TIME),
                "description", description,
                "insuranceFee", insuranceFee == null ? null : String.format("%,d", insuranceFee),
                "_at", LocalDateTime.now().toString()));
    }

    /** Keeps a push data message (API.md §6 keys) for the driver's device. */
    Map<String, String> push(Driver d, String type, String title, String body, Map<String, String> extra) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("title", title);
        data.put("body", body);
        if (extra != null) data.putAll(extra);
        d.pushes.add(data);
        return data;
    }

    /** The last call the driver completed whose driving-completion checklist is not done yet, or null. */
    Long activeChecklistCallId(Driver d) {
        return calls.values().stream()
                .filter(c -> Long.valueOf(d.id).equals(c.driverId) && "COMPLETE".equals(c.status) && !c.checklistDone)
                .max(Comparator.comparing(c -> c.completedAt))
                .map(c -> c.id).orElse(null);
    }
}
