package app.model;

/**
 * typeName is kept as given. Parcels use name(), not typeName.
 */
public enum SortType {
    DISTANCE("거리순"),
    FARE("금액순"),
    TIME("운행시간순");

    private static final qi.a_2 $ENTRIES;
    private final String typeName;

    static {
        $ENTRIES = d9.e_2.m(values());
    }

    private SortType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
