package standin;

// Stand-in backend (replaces the app's servers, see StandIn): listens where the app's URLs point
// (443 TLS for user-api, call-api, square-admin and the websocket; 8988 TLS for the event log;
// 8012 plain HTTP for the test's controls, on the map hub's name) on a loopback address, with the certificate made at build time.

import java.io.FileInputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

final class StandInServer {
    static final int HTTPS = 443, LOG = 8988, HUB = 8012;
    private static final char[] PASSWORD = "standin".toCharArray();

    final String address;
    final Store store = new Store();
    private final Views views = new Views(store);
    private final Channel channel = new Channel(store, views);
    private final UserApi userApi = new UserApi(store, views, channel);
    private final CallApi callApi = new CallApi(store, views, channel);
    private final SideApis side = new SideApis(store);
    private final Control control = new Control(store, views, channel, callApi);
    private final List<MockWebServer> servers = new ArrayList<>();

    private StandInServer(String address) {
        this.address = address;
        channel.calls = callApi;
    }

    /**
     * Binds the three ports on 127.0.0.1, or on the next loopback address when another run holds
     * them (-Dstandin.bind=ADDRESS picks one), and points the run's hosts file at that address.
     */
    static StandInServer start() throws Exception {
        SSLContext tls = tls();
        String forced = System.getProperty("standin.bind");
        BindException last = null;
        for (int i = 1; i < 64; i++) {
            String address = forced != null ? forced : "127.0.0." + i;
            StandInServer s = new StandInServer(address);
            try {
                s.listen(tls);
                s.pointHostsFile();
                s.tick();
                return s;
            } catch (BindException e) {
                s.stop();
                last = e;
                if (forced != null) break;
            }
        }
        throw last;
    }

    /** TLS by Conscrypt: the JDK's own TLS fails once Robolectric has put Conscrypt first. */
    private static SSLContext tls() throws Exception {
        Provider conscrypt = org.conscrypt.Conscrypt.newProvider();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("standin.keystore", "target/standin-server.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX", conscrypt);
        kmf.init(keys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", conscrypt);
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void listen(SSLContext tls) throws IOException {
        InetAddress at = InetAddress.getByAddress(address, InetAddress.getByName(address).getAddress());
        for (int port : new int[]{HTTPS, LOG, HUB}) {
            MockWebServer server = new MockWebServer();
            servers.add(server);
            if (port != HUB) server.useHttps(tls.getSocketFactory(), false);
            server.setProtocolNegotiationEnabled(false);
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return handle(request, port);
                }
            });
            server.start(at, port);
            Thread drain = new Thread(() -> {
                try {
                    while (true) server.takeRequest();
                } catch (InterruptedException ignored) {
                    // the server is gone
                }
            }, "standin-drain-" + port);
            drain.setDaemon(true);
            drain.start();
        }
    }

    /** The hosts file of the run (jdk.net.hosts.file) names 127.0.0.1; another address is written in. */
    private void pointHostsFile() throws IOException {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null || !Files.isWritable(Path.of(file))) return;
        StringBuilder out = new StringBuilder();
        for (String line : Files.readAllLines(Path.of(file), StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            boolean entry = !line.startsWith("#") && f.length == 2 && !f[1].equals("localhost");
            out.append(entry ? address + " " + f[1] : line).append('\n');
        }
        if (!out.toString().equals(Files.readString(Path.of(file), StandardCharsets.UTF_8))) {
            Files.writeString(Path.of(file), out.toString(), StandardCharsets.UTF_8);
        }
    }

    /** The server's side of health: HEALTH_DOWNSTREAM to every signed-in socket every 30 s. */
    private void tick() {
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-health");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(() -> {
            synchronized (store) {
                channel.healthDownstream();
            }
        }, 30, 30, TimeUnit.SECONDS);
    }

    void stop() {
        for (MockWebServer s : servers) {
            try {
                s.shutdown();
            } catch (IOException ignored) {
                // not started
            }
        }
    }

    private MockResponse handle(RecordedRequest raw, int port) {
        synchronized (store) {
            try {
                Http.Req req = new Http.Req(raw);
                List<String> segs = new ArrayList<>(req.url.pathSegments());
                while (!segs.isEmpty() && segs.get(segs.size() - 1).isEmpty()) segs.remove(segs.size() - 1);
                String first = segs.isEmpty() ? "" : segs.get(0);
                Http.Api api = null;
                int skip = 1;
                if (port == HTTPS && first.matches("user-api(-[1-4])?")) api = userApi.api;
                else if (port == HTTPS && first.matches("call-api(-[1-4])?")) api = callApi.api;
                else if (port == HTTPS && first.equals("proxy") && segs.size() > 1 && segs.get(1).equals("square-admin")) {
                    api = side.terms;
                    skip = 2;
                } else if (port == HTTPS && first.equals("wss") && segs.size() == 1) {
                    return new MockResponse().withWebSocketUpgrade(channel.listener());
                } else if (port == LOG && first.equals("api")) api = side.log;
                else if (port == HUB && first.equals("_standin")) api = control.api;
                Http.Route route = api == null ? null : api.find(req, segs.subList(Math.min(skip, segs.size()), segs.size()));
                if (route == null) return Http.error(404, null, "no endpoint " + raw.getMethod() + " " + req.url.encodedPath());
                Http.authorize(store, req, route.auth);
                return Http.answer(route.handler.handle(req));
            } catch (Http.Fail f) {
                return Http.error(f.status, f.errorCode, f.getMessage());
            } catch (NumberFormatException | ClassCastException | java.time.DateTimeException e) {
                return Http.error(400, null, "invalid value: " + e.getMessage());
            } catch (Exception e) {
                return Http.error(500, null, e.toString());
            }
        }
    }
}
