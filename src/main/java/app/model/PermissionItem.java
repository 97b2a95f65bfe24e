/*
 * Describes one permission entry for display: drawable and string resource ids for its icon, title
 * and description, plus the PermissionDialogs value it belongs to. The object is immutable, and
 * equals, hashCode and toString cover all four fields, so two items built from the same ids and
 * the same type instance compare equal.
 */
package app.model;

import app.dialog.PermissionDialogs;

public final class PermissionItem {
    public static final int $stable = 0;
    private final int icon;
    private final int title;
    private final int description;

    @org.jetbrains.annotations.NotNull()
    private final app.dialog.PermissionDialogs permissionType;

    public PermissionItem(@androidx.annotation.DrawableRes()
    int icon, @androidx.annotation.StringRes()
    int title, @androidx.annotation.StringRes()
    int description, @org.jetbrains.annotations.NotNull()
    app.dialog.PermissionDialogs permissionType) {
        super();
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.permissionType = permissionType;
    }

    public final int getDescription() {
        return description;
    }

    public final int getIcon() {
        return icon;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.dialog.PermissionDialogs getPermissionType() {
        return permissionType;
    }

    public final int getTitle() {
        return title;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionItem)) {
            return false;
        }
        PermissionItem item = (PermissionItem) other;
        if (icon != item.icon) {
            return false;
        }
        if (title != item.title) {
            return false;
        }
        if (description != item.description) {
            return false;
        }
        // permissionType is compared by reference, so equal items must share the same
        // PermissionDialogs instance.
        return permissionType == item.permissionType;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Combines the fields in order, multiplying by 31 at each step. Example: icon=1, title=2
        // and description=3 give 31, then (31+2)*31=1023, then (1023+3)*31=31806, to which the
        // permissionType hash is added.
        int result = Integer.hashCode(icon) * 31;
        int withTitle = (result + Integer.hashCode(title)) * 31;
        int withDescription = (withTitle + Integer.hashCode(description)) * 31;
        return permissionType.hashCode() + withDescription;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        int icon = this.icon;
        int title = this.title;
        int description = this.description;
        PermissionDialogs permissionType = this.permissionType;
        return new StringBuilder("PermissionItem(icon=").append(icon).append(", title=").append(title).append(", description=")
                .append(description).append(", permissionType=").append(permissionType).append(")").toString();
    }
}
