package app.auth;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Map holding the required parameters for fetching a new authentication token
 * using the refresh token flow.
 * Lookups and removals with non-String keys or values return the defaults without touching the map.
 *
 * @param refreshToken The refresh token used to obtain a new access token.
 */
public final class RefreshTokenParams extends HashMap {

    /** Parameter key for the refresh token. */
    private static final String KEY_REFRESH_TOKEN = "refresh_token";
    /** Parameter key for the grant type. */
    private static final String KEY_GRANT_TYPE = "grant_type";
    /** Parameter key for the API scope. */
    private static final String KEY_SCOPE = "scope";

    /**
     * Initializes the map with the necessary parameters for the token refresh request.
     *
     * @param refreshToken The refresh token.
     */
    public RefreshTokenParams(String refreshToken) {
        super();
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        // The map always starts with exactly these three entries. Only refreshToken varies between
        // instances.
        put("refresh_token", refreshToken);
        // The grant type value is the same text as the refresh token key.
        put("grant_type", "refresh_token");
        put("scope", "driver_user_all");
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key answers false without a lookup, so a null key is never found either.
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        return super.containsValue((String) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        // The cast assumes every stored value is a String, which holds for the three constructor
        // entries. put itself is not overridden.
        return (String) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // With a String key, defaultValue must be a String or null; any other type makes the cast
        // throw ClassCastException.
        return (String) super.getOrDefault((String) key, (String) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (String) super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both key and value must be Strings; otherwise nothing is removed and the result is
        // false.
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof String)) {
            return false;
        }
        return super.remove((String) key, (String) value);
    }

    public static final int $stable = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
}
