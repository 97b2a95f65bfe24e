/*
 * Navigation directions from the My Info main screen to the point account info screen, carrying a
 * DriverAccount and a flag. getArguments packs both values into a Bundle under the keys account
 * and fromPointWithdrawFragment. getActionId names the navigation action. equals, hashCode and
 * toString compare and print by those two values.
 */
package app.account;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToPointAccountInfoAction implements NavDirections {
    public final DriverAccount account;
    public final boolean fromPointWithdrawFragment;

    public ToPointAccountInfoAction(DriverAccount account, boolean fromPointWithdrawFragment) {
        this.account = account;
        this.fromPointWithdrawFragment = fromPointWithdrawFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // Chooses Bundle storage by the account class's type at run time, trying Parcelable first
        // and then Serializable. A class that is neither makes getArguments throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(DriverAccount.class)) {
            result.putParcelable("account", this.account);
        } else {
            if (!Serializable.class.isAssignableFrom(DriverAccount.class)) {
                throw new UnsupportedOperationException(DriverAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.putSerializable("account", (Serializable) (Object) this.account);
        }
        result.putBoolean("fromPointWithdrawFragment", this.fromPointWithdrawFragment);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_myInfoMainFragment_to_pointAccountInfoFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToPointAccountInfoAction)) {
            return false;
        }
        ToPointAccountInfoAction toPointAccountInfoAction = (ToPointAccountInfoAction) other;
        // Intrinsics.areEqual lets two null accounts count as equal.
        return Intrinsics.areEqual(this.account, toPointAccountInfoAction.account) && this.fromPointWithdrawFragment == toPointAccountInfoAction.fromPointWithdrawFragment;
    }

    @Override
    public final int hashCode() {
        DriverAccount account = this.account;
        // A null account hashes as 0. For example, a null account with the flag true gives 0 * 31
        // + Boolean.hashCode(true) = 1231.
        int hashCode = (account == null ? 0 : account.hashCode()) * 31;
        return Boolean.hashCode(this.fromPointWithdrawFragment) + hashCode;
    }

    @Override
    public final String toString() {
        return "ActionMyInfoMainFragmentToPointAccountInfoFragment(account=" + this.account + ", fromPointWithdrawFragment=" + this.fromPointWithdrawFragment + ')';
    }
}
