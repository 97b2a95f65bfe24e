/*
 * Wraps a ViewType with an optional PermissionItem to form one display entry, which is either a
 * permission or a state marker such as Loading, Empty or Error. Nothing ties the two fields
 * together, so any ViewType may be paired with an item or with null. The mask constructor lets
 * callers leave the item out.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionViewItem {
    public static final int $stable = 0;

    @org.jetbrains.annotations.NotNull()
    private final app.model.ViewType viewType;

    @org.jetbrains.annotations.Nullable()
    private final app.model.PermissionItem permissionItem;

    public PermissionViewItem(@org.jetbrains.annotations.NotNull()
    app.model.ViewType viewType, @org.jetbrains.annotations.Nullable()
    app.model.PermissionItem permissionItem) {
        super();
        this.viewType = viewType;
        this.permissionItem = permissionItem;
    }

    @org.jetbrains.annotations.Nullable()
    public final app.model.PermissionItem getPermissionItem() {
        return permissionItem;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.model.ViewType getViewType() {
        return viewType;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionViewItem)) {
            return false;
        }
        PermissionViewItem item = (PermissionViewItem) other;
        // ViewType defines no equals of its own, so this comparison is by identity, which works
        // because each ViewType case is one shared INSTANCE.
        if (!Intrinsics.areEqual(viewType, item.viewType)) {
            return false;
        }
        if (!Intrinsics.areEqual(permissionItem, item.permissionItem)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        int result = viewType.hashCode() * 31;
        app.model.PermissionItem permissionItem = this.permissionItem;
        // A null item contributes 0, so an entry with no item hashes to exactly
        // viewType.hashCode() * 31.
        return result + (permissionItem == null ? 0 : permissionItem.hashCode());
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        app.model.ViewType viewType = this.viewType;
        app.model.PermissionItem permissionItem = this.permissionItem;
        return "PermissionViewItem(viewType=" + viewType + ", permissionItem=" + permissionItem + ")";
    }

    // Default-argument constructor: bit 2 of mask leaves permissionItem null.
    public PermissionViewItem(app.model.ViewType viewType, app.model.PermissionItem permissionItem, int mask,
            DefaultConstructorMarker marker) {
        // Only the bit with value 2 is tested, and neither the other mask bits nor the marker
        // argument change the result.
        this(viewType, (mask & 2) != 0 ? null : permissionItem);
    }
}
