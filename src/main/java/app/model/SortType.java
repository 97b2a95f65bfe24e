/*
 * Three list sort orders, distance, fare and driving time, each with a Korean display label
 * returned by getTypeName; $ENTRIES lists them.
 */
package app.model;

public enum SortType {
    DISTANCE("거리순"),
    FARE("금액순"),
    TIME("운행시간순");

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final String typeName;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    private SortType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
