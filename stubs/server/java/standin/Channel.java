package standin;

// Stand-in backend (replaces the app's websocket call channel server, the "wss" endpoint, see
// StandIn): sign-in, health messages and their acks, and the call messages driven by the state.

import static standin.Http.map;
import static standin.Http.num;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class Channel {
    static final class Session {
        final WebSocket socket;
        String connectionId;
        Long driverId;
        long lastUpstream;
        int upstreams, acks;

        Session(WebSocket socket) {
            this.socket = socket;
        }
    }

    private final Store store;
    private final Views views;
    /** Signed-in sessions by driver id (the newest sign-in of a driver wins). */
    final Map<Long, Session> sessions = new LinkedHashMap<>();
    CallApi calls;

    Channel(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            private Session session;

            @Override
            public void onOpen(WebSocket socket, Response response) {
                session = new Session(socket);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                synchronized (store) {
                    receive(session, text);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                gone(session);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                gone(session);
            }
        };
    }

    private void gone(Session s) {
        synchronized (store) {
            if (s != null && s.driverId != null && sessions.get(s.driverId) == s) sessions.remove(s.driverId);
        }
    }

    @SuppressWarnings("unchecked")
    private void receive(Session s, String text) {
        Map<String, Object> msg;
        try {
            msg = (Map<String, Object>) Http.JSON.fromJson(text);
        } catch (Exception e) {
            return;
        }
        String cmd = Http.str(msg, "cmd");
        if (cmd == null) {
            if (s.driverId != null && msg.containsKey("lat") && msg.containsKey("lon")) calls.gps(store.drivers.get(s.driverId), msg);
            return;
        }
        switch (cmd) {
            case "SIGN_IN" -> {
                Store.Driver d = store.drivers.get((long) num(msg, "userId", -1));
                if (d == null || d.withdrawn || !"driver".equals(msg.get("type"))) {
                    send(s, map("cmd", "SIGN_IN", "result", "WRONG_SESSION"));
                    return;
                }
                // a socket signed in again as another driver is that driver's alone
                if (s.driverId != null && sessions.get(s.driverId) == s) sessions.remove(s.driverId);
                s.driverId = d.id;
                s.connectionId = UUID.randomUUID().toString();
                Session old = sessions.put(d.id, s);
                if (old != null && old != s) old.socket.close(1000, "signed in elsewhere");
                send(s, map("cmd", "SIGN_IN", "result", "OK", "connectionId", s.connectionId, "status", views.businessStatus(d)));
            }
            case "HEALTH_UPSTREAM", "ACK_HEALTH_DOWNSTREAM" -> {
                if (s.connectionId == null || !s.connectionId.equals(msg.get("connectionId"))) {
                    send(s, map("cmd", cmd, "result", "WRONG_SESSION"));
                } else if (cmd.equals("HEALTH_UPSTREAM")) {
                    s.lastUpstream = System.currentTimeMillis();
                    s.upstreams++;
                } else {
                    s.acks++;
                }
            }
            default -> send(s, map("cmd", cmd, "result", "WRONG_SESSION"));
        }
    }

    private static void send(Session s, Map<String, Object> msg) {
        s.socket.send(Http.JSON.toJson(msg));
    }

    /** Sends to the driver's signed-in socket; false when the driver has none. */
    boolean send(long driverId, Map<String, Object> msg) {
        Session s = sessions.get(driverId);
        if (s == null) return false;
        send(s, msg);
        return true;
    }

    void healthDownstream() {
        for (Session s : sessions.values()) send(s, map("cmd", "HEALTH_DOWNSTREAM", "connectionId", s.connectionId));
    }

    // --- call messages ---

    private static Map<String, Object> with(String cmd, Map<String, Object> body) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("cmd", cmd);
        m.putAll(body);
        return m;
    }

    /** CALL_STATUS to the call's driver: every phase change, COMPLETE and the driver's own CANCEL included. */
    void callStatus(Store.Call c) {
        if (c.driverId != null) send(c.driverId, with("CALL_STATUS", views.acceptedCall(c)));
    }

    void callModified(Store.Call c) {
        if (c.driverId != null) send(c.driverId, with("ON_ALLOC_STATUS_MODIFIED", views.acceptedCall(c)));
    }

    void reallocated(Store.Call c) {
        send(c.driverId, with("ON_CALL_REALLOCATED", views.acceptedCall(c)));
    }

    /** ON_ALLOC_STATUS: a recommended call offered to one driver. */
    void offer(Store.Call c, Store.Driver d) {
        send(d.id, with("ON_ALLOC_STATUS", views.allocStatus(c, d)));
    }

    /** ON_ALLOC_STATUS of the call the driver holds, taken from it: CANCEL by the passenger, ADMIN_CANCEL by the back office. */
    void taken(Store.Call c, Store.Driver d, String status) {
        Map<String, Object> m = views.allocStatus(c, d);
        m.put("callPhase", "CANCELED");
        m.put("callStatus", status);
        send(d.id, with("ON_ALLOC_STATUS", m));
    }

    /** ON_CALL_STATUS_MODIFIED: the back office ended the driver's call. */
    void callEnded(Store.Call c) {
        send(c.driverId, with("ON_CALL_STATUS_MODIFIED", views.acceptedCall(c)));
    }

    /** CALL_LIST_ADD to every signed-in, working driver whose last list radius holds the call. */
    void listAdd(Store.Call c) {
        for (Session s : sessions.values()) {
            Store.Driver d = store.drivers.get(s.driverId);
            if (d.businessOn && d.activeCallId == null && calls.listable(c, d)) {
                d.listedCallIds.add(c.id);
                send(s, map("cmd", "CALL_LIST_ADD", "payload", views.gothamCall(c, d)));
            }
        }
    }

    /** CALL_LIST_REMOVE to the drivers who were shown the call, except the one who took it. */
    void listRemove(Store.Call c, long except) {
        for (Session s : sessions.values()) {
            Store.Driver d = store.drivers.get(s.driverId);
            if (d.id != except && d.listedCallIds.contains(c.id)) {
                send(s, map("cmd", "CALL_LIST_REMOVE", "payload", map("callId", c.id)));
            }
        }
    }

    /** The driver's offer ends unanswered: the recommended call goes to everyone's list. */
    void dropOffer(Store.Driver d) {
        Store.Call offered = d.offeredCallId == null ? null : store.calls.get(d.offeredCallId);
        d.offeredCallId = null;
        if (offered != null && offered.open()) {
            offered.offeredTo = null;
            listAdd(offered);
        }
    }

    void businessOff(Store.Driver d) {
        send(d.id, map("cmd", "BUSINESS_OFF"));
    }

    void chat(Store.Call c, Map<String, Object> message) {
        if (c.driverId == null) return;
        send(c.driverId, map("cmd", "CHAT_MESSAGE", "result", "OK", "callId", (int) c.id, "callPhase", c.phase,
                "callStatus", c.status, "title", message.get("senderName"), "body", message.get("message"), "isRead", false));
    }
}
