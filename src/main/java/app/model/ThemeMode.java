/*
 * Two display themes, dark and light, with an entries list built from values().
 */
package app.model;

public enum ThemeMode {

    DARK,
    LIGHT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
