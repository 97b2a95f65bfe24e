/*
 * A LinkedHashMap with String keys whose lookup, membership and removal methods first check
 * argument types, so a query with the wrong type answers false, null or the given default instead
 * of reaching the map. The type field picks the expected value class: 0, 3 and any other unlisted
 * number expect Integer, 1 expects CrashType and 2 expects Boolean. Insertion order is kept, and
 * the menu relies on it to turn list positions into values. put is inherited without checks.
 */
package app.hiddenmenu;

import java.util.LinkedHashMap;

public final class TypedOptionMap extends LinkedHashMap {
    /**
     * Fixed at construction; every override switches on it.
     */
    public final int type;

    public TypedOptionMap(int i) {
        this.type = i;
    }

    /**
     * Keys are only checked to be Strings, whatever the type, so all five branches behave alike:
     * containsKey(5) is false without a lookup, while containsKey("ON") asks the map.
     */
    @Override
    public final boolean containsKey(Object obj) {
        switch (this.type) {
            case 0:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey((String) obj);
            case 1:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey((String) obj);
            case 2:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey((String) obj);
            case 3:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey((String) obj);
            default:
                if (!(obj instanceof String)) {
                    return false;
                }
                return super.containsKey((String) obj);
        }
    }

    /**
     * Values are checked against the class that type chooses: on a type 2 map
     * containsValue(Boolean.TRUE) searches the entries while containsValue(1) is false at once,
     * and on a type 1 map only CrashType constants can match.
     */
    @Override
    public final boolean containsValue(Object obj) {
        switch (this.type) {
            case 0:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsValue((Integer) obj);
            case 1:
                if (!(obj instanceof CrashType)) {
                    return false;
                }
                return super.containsValue((CrashType) obj);
            case 2:
                if (!(obj instanceof Boolean)) {
                    return false;
                }
                return super.containsValue((Boolean) obj);
            case 3:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsValue((Integer) obj);
            default:
                if (!(obj instanceof Integer)) {
                    return false;
                }
                return super.containsValue((Integer) obj);
        }
    }

    /**
     * A non-String key gives null, the same answer as a missing key. A found value is cast to the
     * type's class, so a value of another class stored through put fails here with
     * ClassCastException rather than on insert.
     */
    @Override
    public final Object get(Object obj) {
        switch (this.type) {
            case 0:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Integer) super.get((String) obj);
            case 1:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (CrashType) super.get((String) obj);
            case 2:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Boolean) super.get((String) obj);
            case 3:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Integer) super.get((String) obj);
            default:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Integer) super.get((String) obj);
        }
    }

    /**
     * A non-String key returns obj2 unchanged. For a String key, obj2 is cast to the expected
     * class before the lookup, so a default of the wrong class throws ClassCastException even when
     * the key exists; a null default casts fine and comes back for a missing key.
     */
    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                if (obj instanceof String) {
                    return (Integer) super.getOrDefault((String) obj, (Integer) obj2);
                }
                return obj2;
            case 1:
                if (obj instanceof String) {
                    return (CrashType) super.getOrDefault((String) obj, (CrashType) obj2);
                }
                return obj2;
            case 2:
                if (obj instanceof String) {
                    return (Boolean) super.getOrDefault((String) obj, (Boolean) obj2);
                }
                return obj2;
            case 3:
                if (obj instanceof String) {
                    return (Integer) super.getOrDefault((String) obj, (Integer) obj2);
                }
                return obj2;
            default:
                if (obj instanceof String) {
                    return (Integer) super.getOrDefault((String) obj, (Integer) obj2);
                }
                return obj2;
        }
    }

    /**
     * A non-String key gives null and leaves the map as it is; otherwise the entry is removed and
     * its value returned, cast as in get.
     */
    @Override
    public final Object remove(Object obj) {
        switch (this.type) {
            case 0:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Integer) super.remove((String) obj);
            case 1:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (CrashType) super.remove((String) obj);
            case 2:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Boolean) super.remove((String) obj);
            case 3:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Integer) super.remove((String) obj);
            default:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (Integer) super.remove((String) obj);
        }
    }

    /**
     * Needs both a String key and a value of the type's class: on vsmOptions, remove("개발", 1)
     * removes that entry, while remove("개발", 1L) returns false because a Long is not an Integer.
     */
    @Override
    public final boolean remove(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                if ((obj instanceof String) && (obj2 instanceof Integer)) {
                    return super.remove((String) obj, (Integer) obj2);
                }
                return false;
            case 1:
                if ((obj instanceof String) && (obj2 instanceof CrashType)) {
                    return super.remove((String) obj, (CrashType) obj2);
                }
                return false;
            case 2:
                if ((obj instanceof String) && (obj2 instanceof Boolean)) {
                    return super.remove((String) obj, (Boolean) obj2);
                }
                return false;
            case 3:
                if ((obj instanceof String) && (obj2 instanceof Integer)) {
                    return super.remove((String) obj, (Integer) obj2);
                }
                return false;
            default:
                if ((obj instanceof String) && (obj2 instanceof Integer)) {
                    return super.remove((String) obj, (Integer) obj2);
                }
                return false;
        }
    }
}
