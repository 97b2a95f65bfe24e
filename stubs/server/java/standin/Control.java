package standin;

// Stand-in backend (replaces what happens outside the app: passengers, dispatch and the back
// office, see StandIn): the events a test or an operator causes, under /_standin/ on the map hub's
// plain-HTTP port. Each one changes the state and sends the socket messages and pushes it implies.

import static standin.Http.Auth.NONE;
import static standin.Http.fail;
import static standin.Http.list;
import static standin.Http.map;
import static standin.Http.num;
import static standin.Http.str;
import static standin.Http.sub;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Control {
    final Http.Api api = new Http.Api();
    private final Store store;
    private final Views views;
    private final Channel channel;
    private final CallApi calls;

    Control(Store store, Views views, Channel channel, CallApi calls) {
        this.store = store;
        this.views = views;
        this.channel = channel;
        this.calls = calls;
        api.on("POST", "drivers", NONE, this::createDriver);
        api.on("GET", "drivers/{driverId}", NONE, r -> summary(store.driver(r.id("driverId"))));
        api.on("GET", "drivers/{driverId}/pushes", NONE, this::takePushes);
        api.on("POST", "drivers/{driverId}/business-off", NONE, r -> businessOff(store.driver(r.id("driverId"))));
        api.on("POST", "drivers/{driverId}/suspend", NONE, this::suspend);
        api.on("POST", "drivers/{driverId}/approve", NONE, this::approve);
        // the back office deletes the driver's ID: the server then answers 404/10010 to the session
        api.on("POST", "drivers/{driverId}/delete", NONE, r -> {
            store.driver(r.id("driverId")).withdrawn = true;
            return null;
        });
        api.on("POST", "drivers/{driverId}/reject", NONE, this::reject);
        api.on("POST", "drivers/{driverId}/changes/{type*}", NONE, this::reviewChange);
        api.on("POST", "drivers/{driverId}/notice", NONE, this::notice);
        api.on("POST", "drivers/{driverId}/deposit", NONE, this::deposit);
        api.on("POST", "drivers/{driverId}/standing", NONE, this::standing);
        // the call list's settings (seed "callList"): pollingIntervalSeconds, showInsourcingButton, requestReverseGeo
        api.on("POST", "call-list", NONE, r -> {
            sub(store.seed, "callList").putAll(r.obj());
            return null;
        });
        api.on("POST", "drivers/{driverId}/health", NONE, r -> {
            Channel.Session s = channel.sessions.get(r.id("driverId"));
            if (s == null) throw fail(404, null, "the driver is not signed in on the socket");
            return channel.send(s.driverId, map("cmd", "HEALTH_DOWNSTREAM", "connectionId", s.connectionId));
        });
        api.on("POST", "calls", NONE, this::createCall);
        api.on("POST", "calls/{callId}/passenger-cancel", NONE, this::passengerCancel);
        api.on("POST", "calls/{callId}/modify", NONE, this::modify);
        api.on("POST", "calls/{callId}/reallocate", NONE, this::reallocate);
        api.on("POST", "calls/{callId}/complete", NONE, this::complete);
        api.on("POST", "calls/{callId}/chat", NONE, this::chat);
        // what the driving-completion checklist page sends when the driver has filled it in
        api.on("POST", "calls/{callId}/checklist", NONE, r -> {
            store.call(r.id("callId")).checklistDone = true;
            return null;
        });
        api.on("POST", "tokens/expire", NONE, r -> {
            store.accessTokens.values().forEach(t -> t.expiresAt = System.currentTimeMillis());
            return null;
        });
        api.on("GET", "events", NONE, r -> store.events);
    }

    /** An approved driver, as the back office registers one (sign in with the usual SMS login). */
    private Object createDriver(Http.Req r) {
        String phone = UserApi.phone(r.need("phone"));
        if (store.driverByPhone(phone) != null) throw fail(400, null, "phone " + phone + " is registered");
        Store.Driver d = store.newDriver(r.need("name"), phone, r.need("birth"));
        store.approve(d);
        d.serviceStatus = r.query("status") == null ? "AVAILABLE" : r.query("status");
        return map("driverId", d.id);
    }

    private Object summary(Store.Driver d) {
        Channel.Session s = channel.sessions.get(d.id);
        return map("driverId", d.id, "serviceStatus", d.serviceStatus, "insuranceStatus", d.insuranceStatus,
                "businessOn", d.businessOn, "businessStatus", views.businessStatus(d), "points", d.points,
                "activeCallId", d.activeCallId, "offeredCallId", d.offeredCallId, "lat", d.lat, "lon", d.lon,
                "appStatus", d.appStatus, "emergencyMdn", d.emergencyMdn, "settings", d.settings, "radiusIndex", d.radiusIndex,
                "terms", d.terms, "documents", new ArrayList<>(d.documents.keySet()), "device", d.device,
                "incomeReports", d.incomeReports, "passengerReviews", d.passengerReviews, "passengerReports", d.passengerReports, "blockedPassengers", d.blockedPassengers,
                "socket", s == null ? null : map("connectionId", s.connectionId, "upstreams", s.upstreams, "acks", s.acks));
    }

    private Object takePushes(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        List<Object> out = new ArrayList<>(d.pushes);
        d.pushes.clear();
        return out;
    }

    private Object businessOff(Store.Driver d) {
        d.businessOn = false;
        channel.dropOffer(d);
        channel.businessOff(d);
        return null;
    }

    private Object suspend(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        d.serviceStatus = "SUSPEND";
        store.push(d, "STATUS_SUSPEND", store.text("suspended"), store.text("suspended"), null);
        return businessOff(d);
    }

    /** The back office's review passed: documents in and the insurance started. */
    private Object approve(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        if (!"UNAPPROVED".equals(d.serviceStatus) || !"APPROVED".equals(d.insuranceStatus)) {
            throw fail(400, null, "nothing to approve (" + d.serviceStatus + ", insurance " + d.insuranceStatus + ")");
        }
        store.approve(d);
        store.push(d, "APPROVAL_ACCEPT", store.text("approved"), store.text("approved"), null);
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object reject(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        List<Object> reasons = list(r.json());
        if (reasons.isEmpty()) throw fail(400, null, "a rejection needs reasons");
        d.rejectReasons.clear();
        for (Object o : reasons) {
            Map<String, Object> x = (Map<String, Object>) o;
            String type = Http.needStr(x, "type");
            if (!List.of("LICENSE", "PROFILE", "SELF_PROOF", "INSURANCE").contains(type)) throw fail(400, null, "unknown type " + type);
            d.rejectReasons.add(map("type", type, "title", Http.needStr(x, "title"), "detail", str(x, "detail") == null ? "" : str(x, "detail"),
                    "insuranceNumber", type.equals("INSURANCE") ? "INS-" + d.id : null));
            if (!type.equals("INSURANCE")) d.documents.remove(type);
        }
        d.serviceStatus = "REJECT";
        if (d.rejectReasons.stream().anyMatch(x -> "INSURANCE".equals(x.get("type")))) d.insuranceStatus = "REJECT";
        d.businessOn = false;
        store.push(d, "APPROVAL_REJECT", store.text("rejected"), store.text("rejected"), null);
        return null;
    }

    private Object reviewChange(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        String type = r.vars.get("type");
        Store.Image img = d.changeRequests.remove(type);
        if (img == null) throw fail(404, null, "no " + type + " change request");
        boolean approve = Boolean.parseBoolean(r.need("approve"));
        if (approve) d.documents.put(type, img);
        String text = store.text(approve ? "changeApproved" : "changeRejected");
        store.push(d, type + "_UPDATE_" + (approve ? "APPROVE" : "REJECT"), text, text, null);
        return null;
    }

    private Object notice(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        Map<String, Object> body = r.obj();
        String type = str(body, "type") == null ? "DRIVER_NOTIFICATION" : str(body, "type");
        if (!type.equals("DRIVER_NOTIFICATION") && !type.equals("ALARM")) throw fail(400, null, "a notice is DRIVER_NOTIFICATION or ALARM");
        Map<String, String> extra = new java.util.LinkedHashMap<>();
        for (String k : List.of("content", "page-id", "callId", "push_content")) if (str(body, k) != null) extra.put(k, str(body, k));
        return store.push(d, type, Http.needStr(body, "title"), Http.needStr(body, "body"), extra);
    }

    private Object deposit(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        if (d.virtualAccount == null) throw fail(400, null, "the driver has no virtual account");
        int amount = Integer.parseInt(r.need("amount"));
        if (amount <= 0) throw fail(400, null, "amount must be positive");
        store.addPoints(d, amount, store.text("deposit"), null);
        return null;
    }

    /** The back office's marks on a driver: a shared insurance (its title), the linked T map ID, fines, boosters. */
    private Object standing(Http.Req r) {
        Store.Driver d = store.driver(r.id("driverId"));
        Map<String, Object> body = r.obj();
        if (body.containsKey("sharedInsurance")) {
            d.sharedInsuranceTitle = str(body, "sharedInsurance");
            d.sharedInsuranceAt = d.sharedInsuranceTitle == null ? null : LocalDateTime.now().format(Store.SERVER_TIME);
        }
        if (body.containsKey("tmapIdLinked")) d.tmapIdLinked = Http.bool(body, "tmapIdLinked");
        d.fine = (int) num(body, "fine", d.fine);
        d.boosters = (int) num(body, "boosters", d.boosters);
        return null;
    }

    // --- passengers and dispatch ---

    private Map<String, Object> spot(Map<String, Object> body, String key) {
        Map<String, Object> p = sub(body, key);
        if (p == null) throw fail(400, null, key + " {lat, lon, name} is required");
        if (p.get("lat") == null && str(p, "name") != null) return store.place(str(p, "name"));
        return store.placeAt(num(p, "lat", 0), num(p, "lon", 0), str(p, "name"));
    }

    private Object createCall(Http.Req r) {
        Map<String, Object> body = r.obj();
        Store.Call c = store.newCall(spot(body, "start"), spot(body, "end"), (int) num(body, "fare", 0));
        if (c.fare <= 0) throw fail(400, null, "fare must be positive");
        if (str(body, "paymentType") != null) c.paymentType = str(body, "paymentType");
        if (str(body, "transmission") != null) c.transmission = str(body, "transmission");
        if (str(body, "callType") != null) c.callType = str(body, "callType");
        if (str(body, "passengerMdn") != null) c.passengerMdn = str(body, "passengerMdn");
        c.callerMdn = str(body, "callerMdn");
        if (body.get("car") instanceof List<?> car && car.size() == 4) c.car = car.stream().map(String::valueOf).toList();
        for (Object w : list(body.get("waypoints"))) {
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) w;
            c.waypoints.add(store.placeAt(num(p, "lat", 0), num(p, "lon", 0), str(p, "name")));
        }
        Long offeredTo = null;
        if (Http.bool(body, "recommend")) {
            c.dispatchMode = "RECOMMEND";
            Store.Driver best = null;
            for (Channel.Session s : channel.sessions.values()) {
                Store.Driver d = store.drivers.get(s.driverId);
                boolean free = d.businessOn && d.activeCallId == null && d.offeredCallId == null && "AVAILABLE".equals(d.serviceStatus)
                        && Boolean.TRUE.equals(d.settings.get("useCallCard"));
                if (free && calls.listable(c, d) && (best == null || views.startMeters(c, d) < views.startMeters(c, best))) best = d;
            }
            if (best != null) {
                best.offeredCallId = c.id;
                c.offeredTo = best.id;
                offeredTo = best.id;
                channel.offer(c, best);
            }
        } else {
            channel.listAdd(c);
        }
        return map("callId", c.id, "offeredTo", offeredTo);
    }

    private Object passengerCancel(Http.Req r) {
        Store.Call c = store.call(r.id("callId"));
        if (c.finished() || "DRIVING".equals(c.phase)) throw fail(400, null, "the call is " + c.phase);
        c.cancelReasonCode = "PASSENGER_CANCEL";
        calls.cancelCall(c, false);
        return null;
    }

    private Object modify(Http.Req r) {
        Store.Call c = store.call(r.id("callId"));
        Map<String, Object> body = r.obj();
        if (c.finished()) throw fail(400, null, "the call is over");
        if (str(body, "driverMemo") != null) c.driverMemo = str(body, "driverMemo");
        if (str(body, "startLocationMemo") != null) c.startMemo = str(body, "startLocationMemo");
        if (str(body, "endLocationMemo") != null) c.endMemo = str(body, "endLocationMemo");
        if (body.get("fare") != null) c.fare = (int) num(body, "fare", c.fare);
        if (sub(body, "end") != null) c.end = spot(body, "end");
        channel.callModified(c);
        return null;
    }

    private Object reallocate(Http.Req r) {
        Store.Call c = store.call(r.id("callId"));
        Store.Driver to = store.driver(Long.parseLong(r.need("driverId")));
        if (c.driverId == null || c.finished()) throw fail(400, null, "only a call in progress can be reallocated");
        if (to.activeCallId != null || !to.businessOn) throw fail(400, null, "driver " + to.id + " is not free");
        Store.Driver from = store.drivers.get(c.driverId);
        from.activeCallId = null;
        channel.taken(c, from, "ADMIN_CANCEL");
        c.driverId = to.id;
        c.phase = "ACCEPTED_N_MOVING";
        c.status = "ACCEPTED";
        c.acceptedAt = LocalDateTime.now();
        to.activeCallId = c.id;
        channel.reallocated(c);
        return null;
    }

    /** The back office ends the driver's call as completed: the app's notice of it, then the call's status. */
    private Object complete(Http.Req r) {
        Store.Call c = store.call(r.id("callId"));
        if (c.driverId == null || c.finished()) throw fail(400, null, "only a call in progress can be completed");
        c.status = "COMPLETE";
        c.phase = "COMPLETED";
        calls.completed(c, store.drivers.get(c.driverId));
        channel.callEnded(c);
        channel.callStatus(c);
        return null;
    }

    private Object chat(Http.Req r) {
        Store.Call c = store.call(r.id("callId"));
        if (c.driverId == null || c.finished()) throw fail(400, null, "the call has no driver on the way");
        Map<String, Object> m = map("imageUrls", List.of(), "isRead", false, "message", Http.needStr(r.obj(), "message"),
                "messageId", c.id + "-" + (c.chats.size() + 1), "senderId", 0L, "senderName", store.text("passengerChat"),
                "sentAt", LocalDateTime.now().format(Store.SERVER_TIME), "type", "TEXT");
        c.chats.add(m);
        channel.chat(c, m);
        return null;
    }
}
