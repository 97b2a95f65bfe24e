/*
 * Holds six optional fare amounts for a call: five Integers and one Long. Nothing here checks or
 * derives any of them, so any field may be null. equals compares all six with the null-safe
 * Intrinsics.areEqual, hashCode folds them in the same order with a multiplier of 31, and toString
 * prints them in that order.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;

public final class CallFareInfoDto {
    public static final int $stable = 0;
    private final Integer brokerageFee;
    private final Integer callFare;
    private final Integer driverEmploymentInsuranceFee;
    private final Integer driverProfit;
    private final Integer totalFee;
    private final Long withholdingTax;

    /**
     * No null checks run, so a caller can build an instance with every amount missing. The
     * constructor does not test how totalFee or driverProfit relate to the other fees.
     */
    public CallFareInfoDto(Integer callFare, Integer brokerageFee, Integer driverEmploymentInsuranceFee, Integer totalFee, Integer driverProfit, Long withholdingTax) {
        this.callFare = callFare;
        this.brokerageFee = brokerageFee;
        this.driverEmploymentInsuranceFee = driverEmploymentInsuranceFee;
        this.totalFee = totalFee;
        this.driverProfit = driverProfit;
        this.withholdingTax = withholdingTax;
    }

    public final Integer getCallFare() {
        return this.callFare;
    }

    public final Integer getBrokerageFee() {
        return this.brokerageFee;
    }

    public final Integer getDriverEmploymentInsuranceFee() {
        return this.driverEmploymentInsuranceFee;
    }

    public final Integer getTotalFee() {
        return this.totalFee;
    }

    public final Integer getDriverProfit() {
        return this.driverProfit;
    }

    public final Long getWithholdingTax() {
        return this.withholdingTax;
    }

    @Override
    public final int hashCode() {
        Integer callFare = this.callFare;
        // A null amount contributes 0 to the hash. When all six fields are null, every step
        // multiplies 0 by 31 and hashCode returns 0.
        int result = (callFare == null ? 0 : callFare.hashCode()) * 31;
        Integer brokerageFee = this.brokerageFee;
        result = (result + (brokerageFee == null ? 0 : brokerageFee.hashCode())) * 31;
        Integer driverEmploymentInsuranceFee = this.driverEmploymentInsuranceFee;
        result = (result + (driverEmploymentInsuranceFee == null ? 0 : driverEmploymentInsuranceFee.hashCode())) * 31;
        Integer totalFee = this.totalFee;
        result = (result + (totalFee == null ? 0 : totalFee.hashCode())) * 31;
        Integer driverProfit = this.driverProfit;
        result = (result + (driverProfit == null ? 0 : driverProfit.hashCode())) * 31;
        Long withholdingTax = this.withholdingTax;
        // The final term is added without multiplying by 31, ending the fold.
        return result + (withholdingTax != null ? withholdingTax.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer callFare = this.callFare;
        Integer brokerageFee = this.brokerageFee;
        Integer driverEmploymentInsuranceFee = this.driverEmploymentInsuranceFee;
        Integer totalFee = this.totalFee;
        Integer driverProfit = this.driverProfit;
        Long withholdingTax = this.withholdingTax;
        // Produces "CallFareInfoDto(callFare=…, …)"; a missing amount prints as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("CallFareInfoDto(callFare=");
        sb.append(callFare);
        sb.append(", brokerageFee=");
        sb.append(brokerageFee);
        sb.append(", driverEmploymentInsuranceFee=");
        sb.append(driverEmploymentInsuranceFee);
        sb.append(", totalFee=");
        sb.append(totalFee);
        sb.append(", driverProfit=");
        sb.append(driverProfit);
        sb.append(", withholdingTax=");
        sb.append(withholdingTax);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallFareInfoDto)) {
            return false;
        }
        CallFareInfoDto callFareInfoDto = (CallFareInfoDto) other;
        // Two instances are equal only when each amount matches, with null equal only to null. For
        // example, callFare 0 and callFare null are unequal.
        return Intrinsics.areEqual(this.callFare, callFareInfoDto.callFare) && Intrinsics.areEqual(this.brokerageFee, callFareInfoDto.brokerageFee) && Intrinsics.areEqual(this.driverEmploymentInsuranceFee, callFareInfoDto.driverEmploymentInsuranceFee) && Intrinsics.areEqual(this.totalFee, callFareInfoDto.totalFee) && Intrinsics.areEqual(this.driverProfit, callFareInfoDto.driverProfit) && Intrinsics.areEqual(this.withholdingTax, callFareInfoDto.withholdingTax);
    }
}
