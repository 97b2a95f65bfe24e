/*
 * Navigation arguments for the point-complete screen, read from a Bundle with defaults for missing
 * keys and compared as a value on both fields.
 */
package ui.pointcomplete.support;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PointCompleteFragmentArgs implements NavArgs {
    public final String requestAmount;
    public final boolean isFromHistory;

    public PointCompleteFragmentArgs(String string, boolean bl) {
        this.requestAmount = string;
        this.isFromHistory = bl;
    }

    public static final PointCompleteFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so that values in the bundle resolve against this class's loader.
        bundle.setClassLoader(PointCompleteFragmentArgs.class.getClassLoader());
        String string;
        // A present key holding null throws, while an absent key falls back to an empty amount.
        if (bundle.containsKey("requestAmount")) {
            string = bundle.getString("requestAmount");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"requestAmount\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        // An absent isFromHistory defaults to false.
        boolean bl = bundle.containsKey("isFromHistory") ? bundle.getBoolean("isFromHistory") : false;
        return new PointCompleteFragmentArgs(string, bl);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PointCompleteFragmentArgs)) {
            return false;
        }
        object = (PointCompleteFragmentArgs)object;
        if (!Intrinsics.areEqual(this.requestAmount, ((PointCompleteFragmentArgs)object).requestAmount)) {
            return false;
        }
        return this.isFromHistory == ((PointCompleteFragmentArgs)object).isFromHistory;
    }

    @Override
    public final int hashCode() {
        // Mixes the two fields: for requestAmount "" and isFromHistory true this gives 0 * 31 +
        // 1231 = 1231. A null requestAmount, possible only through the constructor, would throw
        // here.
        return this.requestAmount.hashCode() * 31 + Boolean.hashCode(this.isFromHistory);
    }

    @Override
    public final String toString() {
        return "PointCompleteFragmentArgs(requestAmount=" + this.requestAmount + ", isFromHistory=" + this.isFromHistory + ')';
    }
}
