/*
 * Navigation arguments for the point account info screen: a DriverAccount and a flag saying the
 * screen was opened from the point withdraw flow. fromBundle rebuilds them from a Bundle, and
 * equals, hashCode and toString give value semantics over both fields.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyrifen.drive.driver.data.domain.DriverAccount;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PointAccountInfoArgs implements NavArgs {
    public final DriverAccount account;
    public final boolean fromPointWithdrawFragment;

    public PointAccountInfoArgs(DriverAccount driverAccount, boolean fromPointWithdrawFragment) {
        this.account = driverAccount;
        this.fromPointWithdrawFragment = fromPointWithdrawFragment;
    }

    public static final PointAccountInfoArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unparcel DriverAccount with this app's classes.
        bundle.setClassLoader(PointAccountInfoArgs.class.getClassLoader());
        // The account key is required, but its value may be null; only a missing key throws.
        if (!bundle.containsKey("account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        // This checks the class rather than the value, so it passes or fails the same way on every
        // call.
        if (!Parcelable.class.isAssignableFrom(DriverAccount.class) && !Serializable.class.isAssignableFrom(DriverAccount.class)) {
            throw new UnsupportedOperationException(DriverAccount.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        DriverAccount driverAccount = (DriverAccount) bundle.get("account");
        // An absent flag defaults to false.
        boolean fromPointWithdrawFragment = bundle.containsKey("fromPointWithdrawFragment") ? bundle.getBoolean("fromPointWithdrawFragment") : false;
        return new PointAccountInfoArgs(driverAccount, fromPointWithdrawFragment);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PointAccountInfoArgs)) {
            return false;
        }
        PointAccountInfoArgs other = (PointAccountInfoArgs) object;
        // areEqual treats two null accounts as equal.
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        return this.fromPointWithdrawFragment == other.fromPointWithdrawFragment;
    }

    @Override
    public final int hashCode() {
        int result;
        DriverAccount driverAccount = this.account;
        if (driverAccount == null) {
            result = 0;
        } else {
            result = driverAccount.hashCode();
        }
        // A null account counts as 0, so a null account with the flag true hashes to 0 * 31 + 1231
        // = 1231, because Boolean.hashCode(true) is 1231.
        return result * 31 + Boolean.hashCode(this.fromPointWithdrawFragment);
    }

    @Override
    public final String toString() {
        return "PointAccountInfoFragmentArgs(account=" + this.account + ", fromPointWithdrawFragment=" + this.fromPointWithdrawFragment + ")";
    }
}
