package standin;

// Stand-in backend (replaces the terms gateway "square-admin", the event-log server and the map
// hub "vsm-hub", see StandIn): API.md rows #67-#69 and the map module's configuration download.

import static standin.Http.Auth.NONE;
import static standin.Http.fail;
import static standin.Http.list;
import static standin.Http.map;
import static standin.Http.str;
import static standin.Http.sub;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SideApis {
    /** below /proxy/square-admin/ */
    final Http.Api terms = new Http.Api();
    /** below /api/ on the log port */
    final Http.Api log = new Http.Api();
    /** below /hub/vsm/ on the map hub port */
    final Http.Api hub = new Http.Api();
    private final Store store;

    SideApis(Store store) {
        this.store = store;
        terms.on("GET", "terms/groups/{groupCode*}", NONE, r -> termGroup(r, false));
        terms.on("GET", "terms/groups/{groupCode*}/publish", NONE, r -> termGroup(r, true));
        log.on("GET", "event", NONE, this::event);
        hub.on("GET", "config/application/S001/{file*}", NONE, this::config);
        hub.on("GET", "resource/{pkg*}/{file*}", NONE, this::resource);
    }

    @SuppressWarnings("unchecked")
    private Object termGroup(Http.Req r, boolean published) {
        Map<String, Object> seed = sub(store.seed, "terms");
        String code = r.vars.get("groupCode");
        Map<String, Object> group = sub(sub(seed, "groups"), code);
        if (group == null || !str(seed, "businessCode").equals(r.query("businessCode"))) throw fail(404, null, "no terms group " + code);
        List<Object> items = new ArrayList<>();
        int sort = 0;
        for (Object o : list(seed.get("items"))) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (published && !Http.bool(t, "notice")) continue;
            boolean mandatory = "Y".equals(t.get("mandatory"));
            items.add(map("appCode", str(group, "appCode"), "description", (mandatory ? "(필수) " : "(선택) ") + str(t, "title"),
                    "mandatoryYn", str(t, "mandatory"), "sortNo", ++sort, "termsAgreeSeq", (int) Http.num(sub(t, "ids"), r.env, 0),
                    "termsCode", str(t, "code"), "termsGroupCode", code, "termsTitle", str(t, "title"), "termsType", str(t, "type"),
                    "termsViewTitle", str(t, "title")));
        }
        return map("agreeBtnTitle", str(group, "button"), "groupAppCode", str(group, "appCode"), "memo", str(group, "memo"),
                "termsAgreeList", items, "termsGroupCode", code, "termsGroupName", str(group, "name"),
                "termsGroupSeq", (int) Http.num(group, "seq", 0), "termsHeaderTitle", str(group, "header"));
    }

    @SuppressWarnings("unchecked")
    private Object event(Http.Req r) {
        // the app encodes the JSON itself (URLEncoder); a plain @Query encodes it a second time
        String data = r.need("data");
        if (!data.startsWith("{")) data = URLDecoder.decode(data, StandardCharsets.UTF_8);
        Object parsed;
        try {
            parsed = Http.JSON.fromJson(data);
        } catch (Exception e) {
            throw fail(400, null, "data is not JSON");
        }
        if (!(parsed instanceof Map) || sub((Map<String, Object>) parsed, "common") == null
                || sub((Map<String, Object>) parsed, "env") == null || sub((Map<String, Object>) parsed, "meta") == null) {
            throw fail(400, null, "data needs common, env and meta");
        }
        store.events.add((Map<String, Object>) parsed);
        return map("code", 0, "message", "OK");
    }

    private Map<String, Object> vsmConfig(String id) {
        Map<String, Object> config = sub(sub(sub(store.seed, "vsm"), "configs"), id);
        if (config == null) throw fail(404, null, "no map configuration " + id);
        return config;
    }

    @SuppressWarnings("unchecked")
    private Object config(Http.Req r) {
        String file = r.vars.get("file");
        if (!file.endsWith(".conf")) throw fail(404, null, "no " + file);
        Map<String, Object> config = vsmConfig(file.substring(0, file.length() - 5));
        String prefix = r.url.scheme() + "://" + r.raw.getHeader("Host") + "/hub/vsm";
        List<Object> packages = new ArrayList<>();
        for (Object o : list(config.get("resourcePackages"))) {
            Map<String, Object> p = new LinkedHashMap<>((Map<String, Object>) o);
            Map<String, Object> files = (Map<String, Object>) p.remove("files");
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, Object> f : files.entrySet()) {
                items.add(map("code", str(p, "code") + "/" + f.getKey(), "fileId", f.getKey(), "fileName", f.getKey(),
                        "fileSize", (long) String.valueOf(f.getValue()).getBytes(StandardCharsets.UTF_8).length,
                        "uri", prefix + "/resource/" + str(p, "code") + "/" + f.getKey(), "optional", false, "offlineOnly", false));
            }
            p.put("items", items);
            packages.add(p);
        }
        Map<String, Object> out = new LinkedHashMap<>(config);
        out.put("resourcePackages", packages);
        return out;
    }

    @SuppressWarnings("unchecked")
    private Object resource(Http.Req r) {
        for (Object c : sub(sub(store.seed, "vsm"), "configs").values()) {
            for (Object o : list(((Map<String, Object>) c).get("resourcePackages"))) {
                Map<String, Object> p = (Map<String, Object>) o;
                Object content = sub(p, "files").get(r.vars.get("file"));
                if (r.vars.get("pkg").equals(p.get("code")) && content != null) {
                    return new Http.Bytes("application/octet-stream", String.valueOf(content).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        throw fail(404, null, "no resource " + r.vars.get("pkg") + "/" + r.vars.get("file"));
    }
}
