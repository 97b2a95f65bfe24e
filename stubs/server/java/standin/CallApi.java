package standin;

// Stand-in backend (replaces the app's "call-api" server, see StandIn): app status, the call list,
// radius, history, accepting a call and its phases, cancel, tickets, GPS, chat, walking routes and
// reverse geocoding (API.md rows #3, #43-#66).

import static standin.Http.Auth.DRIVER;
import static standin.Http.fail;
import static standin.Http.list;
import static standin.Http.map;
import static standin.Http.needStr;
import static standin.Http.num;
import static standin.Http.str;
import static standin.Http.sub;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CallApi {
    final Http.Api api = new Http.Api();
    private final Store store;
    private final Views views;
    private final Channel channel;

    CallApi(Store store, Views views, Channel channel) {
        this.store = store;
        this.views = views;
        this.channel = channel;
        api.on("PUT", "v1/drivers/{driverId}/app/status", DRIVER, this::appStatus);
        api.on("POST", "v1/drivers/{driverId}/app/status", DRIVER, this::appStatus);
        api.on("GET", "v1/calls", DRIVER, this::callList);
        api.on("GET", "v1/calls/cancel-reasons", DRIVER, r -> cancelReasons(Boolean.parseBoolean(r.query("specialCancelReason"))));
        api.on("GET", "v1/calls/safe-driving-notice", DRIVER, r -> store.seed.get("safeDrivingNotice"));
        api.on("POST", "v1/calls/ticket/release", DRIVER, this::release);
        api.on("GET", "v1/calls/{callId}", DRIVER, r -> views.acceptedCall(visible(r)));
        api.on("GET", "v1/calls/{callId}/detail", DRIVER, r -> views.acceptedCall(visible(r)));
        api.on("POST", "v1/calls/{callId}/accept", DRIVER, this::accept);
        api.on("POST", "v1/calls/{callId}/departure-arrival", DRIVER, r -> step(r, "ACCEPTED_N_MOVING", "DEPARTURE_ARRIVAL", "DEPARTURE_ARRIVAL"));
        api.on("POST", "v1/calls/{callId}/start-driving", DRIVER, r -> step(r, "DEPARTURE_ARRIVAL", "DRIVING", "DRIVING"));
        api.on("POST", "v1/calls/{callId}/complete-driving", DRIVER, r -> step(r, "DRIVING", "COMPLETED", "COMPLETE"));
        api.on("POST", "v1/calls/{callId}/cancel", DRIVER, this::cancel);
        api.on("GET", "v1/calls/{callId}/chats/latest", DRIVER, this::latestChat);
        api.on("GET", "v1/drivers/{driverId}/radius", DRIVER, r -> UserApi.own(r).radiusIndex);
        api.on("POST", "v1/drivers/{driverId}/radius", DRIVER, this::setRadius);
        api.on("GET", "v1/drivers/{driverId}/drivings", DRIVER, this::history);
        api.on("GET", "v1/drivers/{driverId}/drivings/last-year-count", DRIVER, this::lastYearCount);
        api.on("GET", "v1/drivers/{driverId}/drivings/{callId}", DRIVER, r -> views.driving(mine(r), r.driver()));
        api.on("POST", "v1/drivers/{driverId}/passenger-blocks/{callId}", DRIVER, this::block);
        api.on("GET", "v1/drivers/{driverId}/insourcing-calls/{callId}", DRIVER, this::insourcingCall);
        api.on("GET", "v1/drivers/{driverId}/calls/{callId}/passenger-phones", DRIVER,
                r -> List.of(mine(r).passengerMdn, Views.safeNumber(mine(r))));
        api.on("GET", "v1/drivers/{driverId}/calls/active", DRIVER, this::active);
        api.on("POST", "v1/drivers/{driverId}/gps", DRIVER, r -> {
            gps(UserApi.own(r), r.obj());
            return null;
        });
        api.on("POST", "v1/routes/pedestrian", DRIVER, this::pedestrian);
        api.on("GET", "v1/ndds/location", DRIVER, r -> views.reverseGeo(Double.parseDouble(r.need("lat")), Double.parseDouble(r.need("lon"))));
    }

    /** A call of the driver of the token ({driverId} checked too when the path has it). */
    private Store.Call mine(Http.Req r) {
        if (r.vars.containsKey("driverId")) UserApi.own(r);
        Store.Call c = store.call(r.id("callId"));
        if (c.driverId == null || c.driverId != r.driver().id) throw fail(404, null, "기사님의 콜이 아닙니다");
        return c;
    }

    /** An open call anyone may see, or the driver's own. */
    private Store.Call visible(Http.Req r) {
        Store.Call c = store.call(r.id("callId"));
        if (!c.open() && (c.driverId == null || c.driverId != r.driver().id)) throw fail(404, null, "이미 다른 기사님이 수락한 콜입니다");
        return c;
    }

    private Object appStatus(Http.Req r) {
        String status = needStr(r.obj(), "appStatus");
        if (!status.equals("FOREGROUND") && !status.equals("BACKGROUND")) throw fail(400, null, "unknown appStatus");
        UserApi.own(r).appStatus = status;
        return null;
    }

    void gps(Store.Driver d, Map<String, Object> form) {
        d.lat = num(form, "lat", d.lat);
        d.lon = num(form, "lon", d.lon);
        d.gps.add(form);
        if (d.gps.size() > 100) d.gps.remove(0);
    }

    // --- call list ---

    boolean listable(Store.Call c, Store.Driver d) {
        return c.open() && (c.offeredTo == null || c.offeredTo == d.id) && !d.blockedPassengers.contains(c.passengerMdn)
                && Store.meters(d.lat, d.lon, num(c.start, "lat", 0), num(c.start, "lon", 0)) <= d.listRadiusMeters;
    }

    private Object callList(Http.Req r) {
        Store.Driver d = r.driver();
        UserApi.mayWork(d);
        if (!"AVAILABLE".equals(d.serviceStatus)) throw fail(423, null, "운행 자격이 없어 콜을 받을 수 없습니다");
        long left = d.penaltyUntil - System.currentTimeMillis();
        if (left > 0) throw fail(403, null, "콜 취소로 " + (left / 60000 + 1) + "분 동안 콜을 받을 수 없습니다");
        double lat = Double.parseDouble(r.need("latitude")), lon = Double.parseDouble(r.need("longitude"));
        int radius = Integer.parseInt(r.need("sort"));
        if (radius < 500 || radius > 20000) throw fail(400, null, "반경은 500~20000 m여야 합니다");
        d.lat = lat;
        d.lon = lon;
        d.listRadiusMeters = radius;
        d.appStatus = r.need("startFlag");
        List<Store.Call> found = new ArrayList<>();
        for (Store.Call c : store.calls.values()) if (listable(c, d)) found.add(c);
        found.sort(Comparator.comparingDouble(c -> views.startMeters(c, d)));
        List<Object> callList = new ArrayList<>(), newIds = new ArrayList<>(), newCalls = new ArrayList<>();
        for (Store.Call c : found) {
            callList.add(views.listCall(c, d));
            if (d.listedCallIds.add(c.id)) {
                newIds.add(String.valueOf(c.id));
                newCalls.add(map("callId", c.id, "callType", c.callType, "transmission", c.transmission));
            }
        }
        Map<String, Object> settings = sub(store.seed, "callList");
        return map("callList", callList, "listCount", callList.size(), "pollingIntervalSeconds", (int) num(settings, "pollingIntervalSeconds", 10),
                "showInsourcingButton", Http.bool(settings, "showInsourcingButton"), "newCallIds", newIds,
                "requestReverseGeo", Http.bool(settings, "requestReverseGeo"), "newCalls", newCalls,
                "callCardBooster", d.boosters == 0 ? null : map("availableCount", d.boosters, "callCardBoosterInUse", null, "inUse", null, "remainTime", ""));
    }

    private Object setRadius(Http.Req r) {
        int index = Integer.parseInt(r.need("radius"));
        if (index < 0 || index > 3) throw fail(400, null, "반경 단계는 0~3이어야 합니다");
        UserApi.own(r).radiusIndex = index;
        return null;
    }

    // --- history ---

    private List<Store.Call> driven(Store.Driver d) {
        List<Store.Call> out = new ArrayList<>();
        for (Store.Call c : store.calls.values()) if (c.driverId != null && c.driverId == d.id && c.finished()) out.add(c);
        return out;
    }

    private Object history(Http.Req r) {
        Store.Driver d = UserApi.own(r);
        String m = r.query("nextMonth") == null ? "" : r.query("nextMonth").replace("-", "");
        YearMonth month = m.isEmpty() ? YearMonth.now() : YearMonth.of(Integer.parseInt(m.substring(0, 4)), Integer.parseInt(m.substring(4, 6)));
        List<Object> rows = new ArrayList<>();
        List<Store.Call> calls = driven(d);
        calls.sort(Comparator.comparing((Store.Call c) -> c.acceptedAt).reversed());
        for (Store.Call c : calls) if (YearMonth.from(c.acceptedAt).equals(month)) rows.add(views.driving(c, d));
        return map("driverDrivings", rows, "drivingCount", rows.size());
    }

    private Object lastYearCount(Http.Req r) {
        int year = LocalDateTime.now().getYear() - 1;
        return (int) driven(UserApi.own(r)).stream().filter(c -> "COMPLETE".equals(c.status) && c.completedAt.getYear() == year).count();
    }

    private Object block(Http.Req r) {
        Store.Call c = mine(r);
        r.driver().blockedPassengers.add(c.passengerMdn);
        return null;
    }

    // --- accepting and driving a call ---

    private Object accept(Http.Req r) {
        Store.Driver d = r.driver();
        Store.Call c = store.call(r.id("callId"));
        Map<String, Object> form = r.obj();
        UserApi.mayWork(d);
        if (!d.businessOn) throw fail(412, 10031, "출근한 후에 콜을 수락할 수 있습니다");
        if (d.activeCallId != null) throw fail(417, null, "이미 운행 중인 콜이 있습니다");
        if (!c.open() || c.offeredTo != null && c.offeredTo != d.id) throw fail(409, null, "콜을 수락하지 못했습니다");
        if (!c.callType.equals(needStr(form, "callType"))) throw fail(400, null, "callType differs from the call");
        // a cash call's fee and insurance come off the driver's points when it is completed (step)
        Map<String, Object> fare = views.fare(c);
        int due = (int) fare.get("brokerageFee") + (int) fare.get("driverEmploymentInsuranceFee");
        if ("CASH".equals(c.paymentType) && d.points < due) throw fail(406, null, String.format("포인트가 부족합니다. 현금 콜을 수락하려면 %,d P 이상 필요합니다", due));
        Map<String, Object> at = sub(form, "currentCoordinate");
        if (at != null) {
            d.lat = num(at, "lat", d.lat);
            d.lon = num(at, "lon", d.lon);
        }
        c.status = "ACCEPTED";
        c.phase = "ACCEPTED_N_MOVING";
        c.driverId = d.id;
        c.acceptFrom = needStr(form, "acceptFrom");
        c.acceptedAt = LocalDateTime.now();
        if (!"TMAP".equals(c.callType)) c.insourcingCancelTimeLimit = Views.insourcingLimit(c.acceptedAt.plusMinutes(5));
        d.activeCallId = c.id;
        d.offeredCallId = null;
        c.offeredTo = null;
        channel.callStatus(c);
        channel.listRemove(c, d.id);
        return null;
    }

    private Object step(Http.Req r, String from, String phase, String status) {
        Store.Call c = mine(r);
        Map<String, Object> form = r.obj();
        if ((long) num(form, "callId", -1) != c.id) throw fail(400, null, "callId differs from the path");
        if (!from.equals(c.phase)) throw fail(417, null, "콜이 " + from + " 상태가 아닙니다 (" + c.phase + ")");
        Store.Driver d = r.driver();
        gps(d, sub(form, "currentCoordinate") == null ? map() : sub(form, "currentCoordinate"));
        c.phase = phase;
        c.status = status;
        LocalDateTime now = LocalDateTime.now();
        switch (phase) {
            case "DEPARTURE_ARRIVAL" -> c.arrivedAt = now;
            case "DRIVING" -> c.drivingAt = now;
            default -> completed(c, d);
        }
        channel.callStatus(c);
        return null;
    }

    /** A call completed (by the driver or the back office): the driver is free and its points settled. */
    void completed(Store.Call c, Store.Driver d) {
        c.completedAt = LocalDateTime.now();
        d.activeCallId = null;
        Map<String, Object> fare = views.fare(c);
        int brokerage = (int) fare.get("brokerageFee"), insurance = (int) fare.get("driverEmploymentInsuranceFee");
        if ("CASH".equals(c.paymentType)) store.addPoints(d, -(brokerage + insurance), store.text("fee"), insurance);
        else store.addPoints(d, (int) fare.get("driverProfit"), store.text("earning"), insurance);
    }

    @SuppressWarnings("unchecked")
    private List<Object> cancelReasons(boolean special) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(store.seed.get("cancelReasons"))) {
            Map<String, Object> reason = (Map<String, Object>) o;
            if (special || !Http.bool(reason, "special")) {
                out.add(map("commonDetailCode", str(reason, "code"), "commonDetailCodeName", str(reason, "name")));
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object cancel(Http.Req r) {
        Store.Call c = mine(r);
        Map<String, Object> form = r.obj();
        Map<String, Object> reason = sub(form, "cancelReasonRequestForm");
        if (reason == null) throw fail(400, null, "cancelReasonRequestForm is required");
        String code = needStr(reason, "cancelReasonCode");
        Map<String, Object> known = null;
        for (Object o : list(store.seed.get("cancelReasons"))) if (code.equals(((Map<String, Object>) o).get("code"))) known = (Map<String, Object>) o;
        if (known == null) throw fail(400, null, "알 수 없는 취소 사유입니다 " + code);
        if (c.finished() || "DRIVING".equals(c.phase)) throw fail(417, null, "더 이상 취소할 수 없는 콜입니다 (" + c.phase + ")");
        c.cancelReasonCode = code;
        c.cancelReason = str(reason, "cancelReason");
        cancelCall(c, true);
        Store.Driver d = r.driver();
        d.penaltyUntil = System.currentTimeMillis() + (long) num(known, "penaltyMinutes", 0) * 60_000;
        return null;
    }

    /** Ends a call as canceled (by the driver or the passenger) and tells the channel: the driver's by CALL_STATUS, the passenger's as the held call's status. */
    void cancelCall(Store.Call c, boolean byDriver) {
        c.status = "CANCEL";
        c.phase = "CANCELED";
        c.canceledAt = LocalDateTime.now();
        if (c.driverId != null) {
            Store.Driver d = store.drivers.get(c.driverId);
            if (d.activeCallId != null && d.activeCallId == c.id) d.activeCallId = null;
            if (byDriver) channel.callStatus(c);
            else channel.taken(c, d, "CANCEL");
        }
        channel.listRemove(c, -1);
    }

    /** Drops the driver's ticket: a recommended call not taken goes to everyone's list. */
    private Object release(Http.Req r) {
        channel.dropOffer(r.driver());
        return null;
    }

    private Object insourcingCall(Http.Req r) {
        Store.Call c = mine(r);
        if ("TMAP".equals(c.callType)) throw fail(404, null, "오픈콜이 아닙니다");
        return views.acceptedCall(c);
    }

    private Object active(Http.Req r) {
        Store.Driver d = UserApi.own(r);
        if (d.activeCallId == null) return Http.NO_CONTENT;
        return views.acceptedCall(store.call(d.activeCallId));
    }

    // --- chat, routes ---

    private Object latestChat(Http.Req r) {
        Store.Call c = mine(r);
        int from = Math.max(0, c.chats.size() - 20);
        boolean unread = c.chats.stream().anyMatch(m -> !Boolean.TRUE.equals(m.get("isRead")) && !Long.valueOf(r.driver().id).equals(m.get("senderId")));
        // newest first: the app shows the first message as the latest
        List<Map<String, Object>> latest = new ArrayList<>(c.chats.subList(from, c.chats.size()));
        java.util.Collections.reverse(latest);
        return map("callId", (int) c.id, "chatMessages", latest, "chatRoomId", "room-" + c.id,
                "hasNewMessage", unread);
    }

    @SuppressWarnings("unchecked")
    private Object pedestrian(Http.Req r) {
        List<Object> points = list(r.obj().get("waypoints"));
        if (points.size() < 2) throw fail(400, null, "경로에는 출발지와 도착지가 필요합니다");
        List<Object> vertices = new ArrayList<>();
        double distance = 0, lastLat = 0, lastLon = 0;
        for (int i = 0; i < points.size(); i++) {
            Map<String, Object> at = sub((Map<String, Object>) points.get(i), "coordinate");
            if (at == null) throw fail(400, null, "좌표가 없는 경유지가 있습니다");
            double lat = num(at, "lat", 0), lon = num(at, "lon", 0);
            if (i > 0) {
                for (int s = 1; s <= 10; s++) {
                    vertices.add(map("latitude", lastLat + (lat - lastLat) * s / 10, "longitude", lastLon + (lon - lastLon) * s / 10));
                }
                distance += Store.meters(lastLat, lastLon, lat, lon);
            } else {
                vertices.add(map("latitude", lat, "longitude", lon));
            }
            lastLat = lat;
            lastLon = lon;
        }
        distance = Math.round(distance);
        return map("routes", List.of(map("vertices", vertices, "distance", distance, "duration", (int) Math.round(distance / 1.25))));
    }
}
