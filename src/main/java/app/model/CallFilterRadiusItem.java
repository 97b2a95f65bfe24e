/*
 * Pairs a display label with a RadiusType value as an immutable item whose equality, hash and text
 * form all depend on both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CallFilterRadiusItem {
    public static final int $stable = 0;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String display;

    @org.jetbrains.annotations.NotNull()
    private final app.model.RadiusType value;

    public CallFilterRadiusItem(@org.jetbrains.annotations.NotNull()
    java.lang.String display, @org.jetbrains.annotations.NotNull()
    app.model.RadiusType value) {
        super();
        this.display = display;
        this.value = value;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDisplay() {
        // Returns the label exactly as given to the constructor, and nothing here formats or
        // changes it.
        return display;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.model.RadiusType getValue() {
        return value;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallFilterRadiusItem)) {
            return false;
        }
        CallFilterRadiusItem item = (CallFilterRadiusItem) other;
        // Intrinsics.areEqual is an equals that tolerates null, applied here to the label, and the
        // RadiusType is then compared by reference with ==.
        if (!Intrinsics.areEqual(display, item.display)) {
            return false;
        }
        return value == item.value;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Multiplies the label hash by 31 and adds the value hash, covering the same two fields
        // that equals checks, so equal items always hash alike.
        int result = display.hashCode() * 31;
        return value.hashCode() + result;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return "CallFilterRadiusItem(display=" + display + ", value=" + value + ")";
    }
}
