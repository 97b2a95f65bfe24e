/*
 * Navigation arguments for the insurance screen, carrying one Insurance object read from a Bundle
 * under the key insurance. fromBundle requires the key to be present but accepts a null value
 * stored under it, and equals and hashCode handle that null.
 */
package app.insurance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.cyrifen.drive.driver.data.domain.Insurance;

import java.io.Serializable;

public final class InsuranceFragmentArgs implements NavArgs {

    public final Insurance insurance;

    public InsuranceFragmentArgs(Insurance insurance2) {
        this.insurance = insurance2;
    }

    public static final InsuranceFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the parcelled Insurance can be rebuilt from
        // the bundle.
        bundle.setClassLoader(InsuranceFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("insurance")) {
            Class<Insurance> cls = Insurance.class;
            Object obj = null;
            // Insurance is a fixed type, so this check always takes the same branch; the type must
            // be Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(cls) || Serializable.class.isAssignableFrom(cls)) {
                obj = bundle.get("insurance");
            } else {
                throw new UnsupportedOperationException(cls.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast passes a null value through, leaving insurance null.
            return new InsuranceFragmentArgs((Insurance) obj);
        }
        // A missing key fails here because the argument has no default value.
        throw new IllegalArgumentException("Required argument \"insurance\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(insurance, ((InsuranceFragmentArgs) obj).insurance);
    }

    @Override
    public final int hashCode() {
        Insurance insurance2 = insurance;
        // A null insurance hashes to 0, consistent with equals treating two nulls as equal.
        if (insurance2 == null) {
            return 0;
        }
        return insurance2.hashCode();
    }

    @Override
    public final String toString() {
        return "InsuranceFragmentArgs(insurance=" + insurance + ")";
    }
}
