/*
 * Builds NavDirections for the three moves out of the my-info main screen. Each move is a private
 * data class that pairs a navigation action id with a Bundle holding its one argument, and it can
 * be created only through the companion factories. Because arguments is a getter, every read
 * builds a new Bundle from the stored value, and data class equality makes two directions with the
 * same argument compare equal.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyrifen.drive.driver.R
import com.cyrifen.drive.driver.data.domain.Insurance

/**
 * The moves out of the my-info main screen (nav_my_info), with the argument names the destination
 * screens read. The move to the point account screen is app.account.ToPointAccountInfoAction.
 */
class MyInfoMainFragmentDirections private constructor() {

    private data class ActionToEmergencyContactFragment(val emergencyMdn: String) : NavDirections {
        override val actionId = R.id.action_myInfoMainFragment_to_emergencyContactFragment

        override val arguments get() = Bundle().apply { putString("emergencyMdn", emergencyMdn) }
    }

    private data class ActionToInsuranceFragment(val insurance: Insurance?) : NavDirections {
        override val actionId = R.id.action_myInfoMainFragment_to_insuranceFragment

        /**
         * A null insurance is written as a null value under the key, so the key is always present.
         */
        override val arguments get() = Bundle().apply { putParcelable("insurance", insurance) }
    }

    private data class ActionToNorraRoAccountFragment(val fromCallNotAcceptablePopup: Boolean) : NavDirections {
        override val actionId = R.id.action_myInfoMainFragment_to_norraRoAccountFragment

        override val arguments get() = Bundle().apply { putBoolean("fromCallNotAcceptablePopup", fromCallNotAcceptablePopup) }
    }

    companion object {
        fun actionMyInfoMainFragmentToEmergencyContactFragment(emergencyMdn: String): NavDirections =
            ActionToEmergencyContactFragment(emergencyMdn)

        fun actionMyInfoMainFragmentToInsuranceFragment(insurance: Insurance?): NavDirections =
            ActionToInsuranceFragment(insurance)

        /**
         * Callers that pass nothing send fromCallNotAcceptablePopup as false.
         */
        fun actionMyInfoMainFragmentToNorraRoAccountFragment(fromCallNotAcceptablePopup: Boolean = false): NavDirections =
            ActionToNorraRoAccountFragment(fromCallNotAcceptablePopup)
    }
}
