/*
 * Wraps a single required AppStatus so it can be sent as one value; equality and hash delegate to
 * that constant.
 */
package app.form;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatusForm {
    public static final int $stable = 0;
    private final AppStatus appStatus;

    public AppStatusForm(AppStatus appStatus) {
        Intrinsics.checkNotNullParameter(appStatus, "appStatus");
        this.appStatus = appStatus;
    }

    public String toString() {
        // The printed label is AppStatus, not the class name.
        return "AppStatus(appStatus=" + this.appStatus + ")";
    }

    public int hashCode() {
        return this.appStatus.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AppStatusForm) && this.appStatus == ((AppStatusForm) obj).appStatus;
    }
}
