/*
 * Carries an account and its bank code from the account info screen to the authentication screen,
 * packing both into the navigation arguments under fixed keys.
 */
package app.dispatch

import android.os.Bundle
import android.os.Parcelable
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.DriverAccount
import androidx.navigation.NavDirections
import java.io.Serializable

data class PointAccountInfoToAuthenticationAction(
    val driverAccount: DriverAccount,
    val bankCode: String,
) : NavDirections {
    override val actionId = R.id.action_pointAccountInfoFragment_to_pointAccountAuthenticationFragment

    /**
     * A new Bundle is built on each read of arguments.
     */
    override val arguments get() = Bundle().apply {
        // Parcelable is tested first, so a type that is both goes in as Parcelable; a type that is
        // neither throws only when arguments is read, not when the action is made.
        if (Parcelable::class.java.isAssignableFrom(DriverAccount::class.java)) {
            putParcelable("driverAccount", driverAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DriverAccount::class.java)) {
            putSerializable("driverAccount", driverAccount as Serializable)
        } else {
            throw UnsupportedOperationException(DriverAccount::class.java.getName()
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("bankCode", bankCode)
    }

    override fun toString() =
        "ActionPointAccountInfoFragmentToPointAccountAuthenticationFragment(driverAccount=$driverAccount, bankCode=$bankCode)"
}
