/*
 * Three channel constants, each carrying a type name string equal to its own constant name,
 * returned by getTypeName; $ENTRIES lists them.
 */
package app.model;

public enum ChannelType {
    NONE("NONE"),
    APP("APP"),
    WEB("WEB");

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final String typeName;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    private ChannelType(String typeName) {
        this.typeName = typeName;
    }

    public final String getTypeName() {
        return this.typeName;
    }
}
