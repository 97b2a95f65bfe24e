/*
 * Seven search radii in ascending order, each storing its distance in metres from 500 to 20000,
 * returned by getMeter; $ENTRIES lists them.
 */
package app.model;

public enum RadiusType {
    M500(500),
    M1000(1000),
    M1500(1500),
    M3000(3000),
    M5000(5000),
    M10000(10000),
    M20000(20000);

    private static final kotlin.enums.EnumEntries $ENTRIES;
    private final int meter;

    static {
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    private RadiusType(int meter) {
        this.meter = meter;
    }

    public final int getMeter() {
        return this.meter;
    }
}
