/*
 * Keeps CandidateRoute styles in a map keyed by id. The "default" entry is created by the
 * no-argument constructor and also answers lookups for unknown ids. parse adds or updates
 * candidates from a JSON "candidates" array, and the copy constructor rebuilds every candidate of
 * an existing selection.
 */
package com.skt.tmap.navirenderer.theme;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteSelection implements ObjectStyleParser {
    /**
     * The same object as the map's "default" entry, so parsing a candidate with id "default" also
     * changes this field.
     */
    private final CandidateRoute defaultRoute;
    private final Map candidateRoutes;

    public RouteSelection() {
        defaultRoute = new CandidateRoute("default");
        candidateRoutes = new HashMap();
        candidateRoutes.put("default", defaultRoute);
    }

    public RouteSelection(RouteSelection old) {
        candidateRoutes = new HashMap();
        Iterator<Entry> it = ((Set<Entry>)old.candidateRoutes.entrySet()).iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            candidateRoutes.put((String)entry.getKey(), new CandidateRoute((CandidateRoute)entry.getValue()));
        }
        // Taken from the rebuilt map rather than from old.defaultRoute, so the field and the
        // "default" entry stay the same object in the copy.
        defaultRoute = (CandidateRoute)candidateRoutes.get("default");
    }

    /**
     * An id with no entry falls back to the default candidate instead of returning null.
     */
    public CandidateRoute getCandidateRoute(String path) {
        CandidateRoute candidate = (CandidateRoute)candidateRoutes.get(path);
        if (candidate != null) return candidate;
        return defaultRoute;
    }

    public CandidateRoute getDefaultRoute() {
        return defaultRoute;
    }

    @Override
    public int parse(JSONObject root) {
        // A missing or non-array "candidates" value changes nothing, and array elements that are
        // not objects are skipped. A known id is updated in place. A new id gets a CandidateRoute
        // that is stored in the map before it is parsed.
        JSONArray array = root.optJSONArray("candidates");
        if (array == null) {
            return 0;
        }

        for (int i = 0; i < array.length(); ++i) {
            JSONObject candidate = array.optJSONObject(i);
            if (candidate == null) {
                continue;
            }

            String id = candidate.optString("id");
            if (id == null) {
                continue;
            }

            CandidateRoute route = (CandidateRoute)candidateRoutes.get(id);
            if (route == null) {
                route = new CandidateRoute(id);
                candidateRoutes.put(id, route);
            }

            route.parse(candidate);
        }

        return 0;
    }

}
