/*
 * Serves two route tables on the shared Store. terms builds a terms group from the "terms" map of
 * store.seed, numbering items from sortNo 1, and on the publish path it keeps only items marked
 * notice. log parses the data query as JSON, URL-decoding it first unless it already starts with
 * "{". It appends the result to store.events only when it holds common, env and meta objects.
 */
package standin;

// Stand-in backend (replaces the terms gateway "square-admin" and the event-log server, see
// StandIn): API.md rows #67-#69.

import static standin.Http.Auth.NONE;
import static standin.Http.fail;
import static standin.Http.list;
import static standin.Http.map;
import static standin.Http.str;
import static standin.Http.sub;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SideApis {
    /** below /proxy/square-admin/ */
    final Http.Api terms = new Http.Api();
    /** below /api/ on the log port */
    final Http.Api log = new Http.Api();
    private final Store store;

    SideApis(Store store) {
        this.store = store;
        terms.on("GET", "terms/groups/{groupCode*}", NONE, r -> termGroup(r, false));
        terms.on("GET", "terms/groups/{groupCode*}/publish", NONE, r -> termGroup(r, true));
        log.on("GET", "event", NONE, this::event);
    }

    @SuppressWarnings("unchecked")
    private Object termGroup(Http.Req r, boolean published) {
        Map<String, Object> seed = sub(store.seed, "terms");
        String code = r.vars.get("groupCode");
        Map<String, Object> group = sub(sub(seed, "groups"), code);
        if (group == null || !str(seed, "businessCode").equals(r.query("businessCode"))) throw fail(404, null, "약관 그룹이 없습니다 " + code);
        List<Object> items = new ArrayList<>();
        int sort = 0;
        for (Object o : list(seed.get("items"))) {
            Map<String, Object> t = (Map<String, Object>) o;
            if (published && !Http.bool(t, "notice")) continue;
            items.add(map("appCode", str(group, "appCode"), "description", t.containsKey("description") ? str(t, "description") : "",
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
}
