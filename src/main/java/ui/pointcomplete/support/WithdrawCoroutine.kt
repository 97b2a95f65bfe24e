/*
 * Strips commas from the entered amount ("12,000" becomes 12000, and a null amount becomes 0),
 * requests that withdrawal, then posts the completion message and the effect.
 */
package ui.pointcomplete.support

import com.cyrifen.drive.driver.R

suspend fun WithdrawViewModel.withdraw() {
    val amount = mutableAmount.value?.replace(",", "")?.toLong() ?: 0L
    pointRepository.requestPointWithdrawal(amount.toInt())
    message.value = R.string.point_withdraw_complete
    mutableEffect.value = Unit
}
