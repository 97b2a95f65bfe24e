/*
 * Registry of ObjectStyle instances keyed by theme id. The day and night styles are built at
 * construction, and create adds user themes from THEME_USER_DEFINE up, optionally copying another
 * theme. update parses JSON into a registered style, passes the change mask to every listener and
 * marks the style dirty; set clears that flag. get falls back to the day style.
 */
package com.skt.tmap.navirenderer.theme;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ThemeManager {
    public static final int THEME_DAY = 1;
    public static final int THEME_NIGHT = 2;
    public static final int THEME_USER_DEFINE = 3;

    public interface OnStyleUpdatedListener {
        void onStyleUpdated(ObjectStyle style, int changedMask);
    }

    /**
     * The field initialiser runs before the constructor body, so defaultStyle exists by the time
     * it is registered as THEME_DAY.
     */
    private final ObjectStyle defaultStyle = ObjectStyleFactory.createDefault(THEME_DAY);
    private final SparseArray styles = new SparseArray();
    private final List listeners;

    public ThemeManager() {
        styles.put(THEME_DAY, defaultStyle);
        styles.put(THEME_NIGHT, ObjectStyleFactory.createNightStyle(THEME_NIGHT));
        listeners = new ArrayList();
    }

    public void addStyleUpdatedListener(OnStyleUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * An id below THEME_USER_DEFINE throws, so day and night cannot be replaced. An already
     * registered id is returned as is, ignoring baseId. Otherwise the new style copies baseId's
     * style, or uses defaults when baseId is unknown; create(5, THEME_NIGHT) yields a copy of
     * night under id 5.
     */
    public ObjectStyle create(int id, int baseId) {
        if (id < THEME_USER_DEFINE) {
            throw new IllegalArgumentException("themeType must not be less than THEME_USER_DEFINE!");
        }

        ObjectStyle style = (ObjectStyle)styles.get(id);
        if (style != null) {
            return style;
        }

        style = (ObjectStyle)styles.get(baseId);
        if (style != null) {
            style = new ObjectStyle(id, style);
        }
        else {
            style = ObjectStyleFactory.createDefault(id);
        }

        styles.put(id, style);

        return style;
    }

    public ObjectStyle get(int id) {
        ObjectStyle style = (ObjectStyle)styles.get(id);
        if (style != null) {
            return style;
        }

        return defaultStyle;
    }

    public void removeStyleUpdatedListener(OnStyleUpdatedListener listener) {
        listeners.remove(listener);
    }

    public void set(int id) {
        ObjectStyle style = (ObjectStyle)styles.get(id);
        if (style == null) return;
        style.setDirty(false);
    }

    /**
     * An unknown id returns null without parsing. Malformed JSON is printed and skips the
     * listeners, yet the style is still marked dirty and returned. Listeners run synchronously in
     * registration order and must not add or remove listeners during the call, or the ArrayList
     * iterator fails.
     */
    public ObjectStyle update(int id, String json) {
        ObjectStyle style = (ObjectStyle)styles.get(id);
        if (style == null) return null;
        try {
            JSONObject root = new JSONObject(json);
            int changedMask = style.parse(root);
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((OnStyleUpdatedListener)it.next()).onStyleUpdated(style, changedMask);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        style.setDirty(true);

        return style;
    }

}
