/*
 * Maps a call's information to the profit model shown at checkout. A null input gives NoProfit.
 * Otherwise the payment type and whether the buyer is outsourced pick one of four profit classes.
 * Only the cash classes receive a sign and a label; the card classes are built empty. The raw
 * amounts and both flags are logged before mapping.
 */
package app.checkout;

import app.dto.PaymentMethod;
import app.model.AcceptedBelriTia;
import app.model.CallSourceKt;

import cashflow.CardOpenCallProfit;
import cashflow.CardProfit;
import cashflow.CashOpenCallProfit;
import cashflow.CashProfit;
import cashflow.NoProfit;
import cashflow.ProfitMapper;
import cashflow.ProfitSign;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d5_2;

import functions.Function1;

import logging.LogMessageBuilder;

import runtime.MethodReference;

public final class DriverProfitMapper extends MethodReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ProfitSign sign;
        AcceptedBelriTia.CallInformation callInformation = (AcceptedBelriTia.CallInformation) obj;
        ((ProfitMapper) this.receiver).getClass();
        if (callInformation == null) {
            return NoProfit.INSTANCE;
        }
        // Only the APP payment method counts as card; every other method takes a cash branch.
        boolean isCard = callInformation.getPaymentInfo().getPaymentType() == PaymentMethod.APP;
        boolean isOutsourced = CallSourceKt.isOutsourced(callInformation.getBuyer());
        int cashToReceive = callInformation.getPaymentInfo().getDriverCashToReceive();
        int grossIncome = callInformation.getPaymentInfo().getDriverGrossIncome();
        b4_2.t(LogMessageBuilder.start(cashToReceive, grossIncome, "driverCashToReceive=", ", driverGrossIncome=", ", isCard=").append(isCard)
                .append(", isOpenCall=").append(isOutsourced).toString());
        // Example: cash to receive 12000 and gross income 10000 give a difference of 2000, so the
        // sign is Plus. Equal amounts give None, and 8000 against 10000 gives Minus.
        int difference = cashToReceive - grossIncome;
        if (difference > 0) {
            sign = ProfitSign.Plus;
        } else if (difference < 0) {
            sign = ProfitSign.Minus;
        } else {
            sign = ProfitSign.None;
        }
        ProfitSign profitSign = sign;
        // The label is the fixed prefix, the gross income formatted by d5_2.T, and a trailing P,
        // joined in that order.
        String incomeLabel = LogMessageBuilder.join("실수익 ", d5_2.T(grossIncome), "P");
        return isCard ? isOutsourced ? new CardOpenCallProfit() : new CardProfit() : isOutsourced ? new CashOpenCallProfit(profitSign, incomeLabel) : new CashProfit(profitSign, incomeLabel);
    }

    public DriverProfitMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
