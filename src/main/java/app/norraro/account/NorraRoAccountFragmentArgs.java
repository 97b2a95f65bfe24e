/*
 * Navigation arguments for the account fragment, holding one boolean flag. fromBundle sets the
 * class loader on the bundle before reading from it. An absent key leaves the flag false, so an
 * empty bundle equals new NorraRoAccountFragmentArgs(false). equals, hashCode and toString depend
 * only on this flag.
 */
package app.norraro.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NorraRoAccountFragmentArgs implements NavArgs {
    public final boolean fromCallNotAcceptablePopup;

    public NorraRoAccountFragmentArgs(boolean fromCallNotAcceptablePopup) {
        this.fromCallNotAcceptablePopup = fromCallNotAcceptablePopup;
    }

    public static final NorraRoAccountFragmentArgs fromBundle(Bundle bundle) {
        // A null bundle throws at once instead of failing later inside setClassLoader.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(NorraRoAccountFragmentArgs.class.getClassLoader());
        boolean z = false;
        if (bundle.containsKey("fromCallNotAcceptablePopup")) {
            z = bundle.getBoolean("fromCallNotAcceptablePopup");
        }
        return new NorraRoAccountFragmentArgs(z);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NorraRoAccountFragmentArgs)) {
            return false;
        }
        return this.fromCallNotAcceptablePopup == ((NorraRoAccountFragmentArgs) other).fromCallNotAcceptablePopup;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromCallNotAcceptablePopup);
    }

    @Override
    public final String toString() {
        return "NorraRoAccountFragmentArgs(fromCallNotAcceptablePopup=" + this.fromCallNotAcceptablePopup + ")";
    }
}
