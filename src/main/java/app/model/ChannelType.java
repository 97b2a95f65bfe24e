package app.model;

/**
 * Each typeName equals its constant's name(), so APP holds "APP".
 */
public enum ChannelType {
    NONE("NONE"),
    APP("APP"),
    WEB("WEB");

    private static final qi.a_2 $ENTRIES;
    private final String typeName;

    static {
        $ENTRIES = d9.e_2.m(values());
    }

    private ChannelType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
