/*
 * Turns a finished call's information into the bottom panel state of the checkout. The payment
 * type decides card or cash, and the buyer decides open call or regular. For cash, only the sign
 * of cash to receive minus fare is kept, along with a formatted income label. Card states carry no
 * numbers.
 */
package com.cyrifen.drive.driver.ui.call.checkout.bottom.model

import app.dto.PaymentMethod
import app.model.AcceptedBelriTia
import app.model.CallSourceKt
import com.bumptech.glide.formatCount
import logging.Logger

/**
 * What the checkout's bottom panel shows about the driver's money for the finished call: nothing
 * yet, a card payment (settled by the app), or cash the driver takes from the passenger, with the
 * sign of cash minus the driver's income and the income label.
 */
sealed class BottomCheckoutState {
    /**
     * of() never returns Initial; it is only a starting value for a holder of this state.
     */
    object Initial : BottomCheckoutState()

    /**
     * of() returns this only for null information.
     */
    object NoProfit : BottomCheckoutState()

    object CardProfit : BottomCheckoutState()

    object CardOpenCallProfit : BottomCheckoutState()

    data class CashProfit(val sign: ProfitSign, val incomeLabel: String) : BottomCheckoutState()

    data class CashOpenCallProfit(val sign: ProfitSign, val incomeLabel: String) : BottomCheckoutState()

    enum class ProfitSign { Plus, Minus, None }

    companion object {
        /** No call information gives NoProfit; only an APP payment counts as card. */
        fun of(info: AcceptedBelriTia.CallInformation?): BottomCheckoutState {
            if (info == null) return NoProfit
            // Any payment type other than APP, including ones added later to PaymentMethod, is
            // treated as cash.
            val isCard = info.paymentInfo.paymentType == PaymentMethod.APP
            val isOpenCall = CallSourceKt.isOutsourced(info.buyer)
            val cashToReceive = info.paymentInfo.fareToReceive
            val grossIncome = info.paymentInfo.fare
            Logger.d("driverCashToReceive=$cashToReceive, driverGrossIncome=$grossIncome, isCard=$isCard, isOpenCall=$isOpenCall")
            // Only the sign of cash minus income is kept: 12000 - 10000 is Plus, equal is None.
            val difference = cashToReceive - grossIncome
            // A shortfall gives Minus: 8000 to receive against a fare of 10000 leaves -2000.
            val sign = if (difference > 0) ProfitSign.Plus else if (difference < 0) ProfitSign.Minus else ProfitSign.None
            // The label shows the fare, not the cash to receive: a fare of 10000 goes through
            // formatCount between the fixed prefix and the trailing P.
            val incomeLabel = "실수익 " + formatCount(grossIncome) + "P"
            // The card states drop the sign and the label, even though both were computed above.
            return if (isCard) {
                if (isOpenCall) CardOpenCallProfit else CardProfit
            } else {
                if (isOpenCall) CashOpenCallProfit(sign, incomeLabel) else CashProfit(sign, incomeLabel)
            }
        }
    }
}
