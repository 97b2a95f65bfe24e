/*
 * Four document kinds, plus a lazily built lookup table from each constant's name to the constant.
 */
package app.model;


import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DocumentType {
    LICENSE,
    PROFILE,
    SELF_PROOF,
    INSURANCE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The map is built once, from values(), on the first read of the Lazy's value. getMap returns
     * the Lazy itself, so callers must read its value to get the map.
     */
    private static final kotlin.Lazy map$delegate = kotlin.LazyKt.lazy(() -> kotlin.collections.ArraysKt.associateBy(values(), DocumentType::name));

    public static final kotlin.Lazy getMap() {
        return map$delegate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
