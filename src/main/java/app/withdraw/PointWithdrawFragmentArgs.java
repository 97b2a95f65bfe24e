/*
 * Navigation arguments for the point withdraw screen, carrying one flag that says whether the
 * screen was opened from history.
 */
package app.withdraw;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class PointWithdrawFragmentArgs implements NavArgs {
    public final boolean isFromHistory;

    public PointWithdrawFragmentArgs(boolean isFromHistory) {
        this.isFromHistory = isFromHistory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointWithdrawFragmentArgs) {
            return this.isFromHistory == ((PointWithdrawFragmentArgs) obj).isFromHistory;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the hash depends only on the
        // flag.
        return Boolean.hashCode(this.isFromHistory);
    }

    @Override
    public final String toString() {
        return "PointWithdrawFragmentArgs(isFromHistory=" + this.isFromHistory + ")";
    }

    public static final PointWithdrawFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromHistory;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(PointWithdrawFragmentArgs.class.getClassLoader());
        // A bundle without the key yields isFromHistory false instead of failing, so an empty
        // bundle is accepted; only a null bundle throws, from the check above.
        if (bundle.containsKey("isFromHistory")) {
            isFromHistory = bundle.getBoolean("isFromHistory");
        } else {
            isFromHistory = false;
        }
        return new PointWithdrawFragmentArgs(isFromHistory);
    }
}
