/*
 * Carries one navigation argument, isFromHistory, which fromBundle reads from a Bundle. Equality,
 * hash and string form all depend only on that flag.
 */
package misazo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MisaZoFragmentArgs implements NavArgs {
    public final boolean isFromHistory;

    public MisaZoFragmentArgs(boolean isFromHistory) {
        this.isFromHistory = isFromHistory;
    }

    public static final MisaZoFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(MisaZoFragmentArgs.class.getClassLoader());
        // A missing key gives false, so an empty bundle yields MisaZoFragmentArgs(false).
        boolean isFromHistory = false;
        if (bundle.containsKey("isFromHistory")) {
            isFromHistory = bundle.getBoolean("isFromHistory");
        }
        return new MisaZoFragmentArgs(isFromHistory);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MisaZoFragmentArgs)) {
            return false;
        }
        MisaZoFragmentArgs other = (MisaZoFragmentArgs) obj;
        return this.isFromHistory == other.isFromHistory;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because equal flags always give equal hashes.
        return Boolean.hashCode(this.isFromHistory);
    }

    @Override
    public final String toString() {
        return "MisaZoFragmentArgs(isFromHistory=" + this.isFromHistory + ")";
    }
}
