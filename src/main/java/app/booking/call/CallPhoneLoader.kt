/*
 * Fetches the passenger's phone numbers for a call and dials one through the view model, falling
 * back to the view model's own dial choice when none is usable.
 */
package app.booking.call

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

public final class CallPhoneLoader(
    val viewModel: CallViewModel,
    val callId: String,
) {
    suspend fun run() {
        val phones = this.viewModel.callRepository.fetchPassengerPhones(AppPreferences.getInstance().driverId, callId.toLong())
        // The second number wins when non-empty: ["A","B"] dials B, ["A",""] dials A, and [] falls
        // back.
        if (phones.size > 1 && phones[1].isNotEmpty()) {
            this.viewModel.customerPhone = phones[1]
            this.viewModel.dialPhone(phones[1])
        } else {
            if (phones.isNotEmpty() && phones[0].isNotEmpty()) {
                this.viewModel.customerPhone = phones[0]
                this.viewModel.dialPhone(phones[0])
            } else {
                this.viewModel.dialCustomerPhone()
            }
        }
    }
}
