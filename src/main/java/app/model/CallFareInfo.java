/*
 * Holds one call's fare breakdown as six immutable amounts and carries it between Android
 * components through a Parcel. writeToParcel writes five ints and then a long, and
 * CallFareInfoCreator.createFromParcel reads them back in that same order, so the two methods must
 * always change together. equals, hashCode and toString all cover every field, which gives
 * instances value semantics for use as map keys or when comparing lists.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CallFareInfo implements Parcelable {
    public static final int $stable = 8;
    private final int callFare;
    private final int brokerageFee;
    private final int driverEmploymentInsuranceFee;
    private final int totalFee;
    private final int driverProfit;
    /**
     * This is the only long field, so it is written with writeLong and read with readLong and
     * takes eight bytes in the parcel rather than four.
     */
    private final long withholdingTax;

    @org.jetbrains.annotations.NotNull()
    public static final Parcelable.Creator<app.model.CallFareInfo> CREATOR = new CallFareInfoCreator();

    public CallFareInfo(int callFare, int brokerageFee, int driverEmploymentInsuranceFee, int totalFee, int driverProfit, long withholdingTax) {
        super();
        this.callFare = callFare;
        this.brokerageFee = brokerageFee;
        this.driverEmploymentInsuranceFee = driverEmploymentInsuranceFee;
        this.totalFee = totalFee;
        this.driverProfit = driverProfit;
        this.withholdingTax = withholdingTax;
    }

    public final int getBrokerageFee() {
        return brokerageFee;
    }

    public final int getDriverEmploymentInsuranceFee() {
        return driverEmploymentInsuranceFee;
    }

    public final int getTotalFee() {
        return totalFee;
    }

    public final long getWithholdingTax() {
        return withholdingTax;
    }

    @java.lang.Override()
    public final int describeContents() {
        // Zero means the parcelled form holds no special objects such as file descriptors.
        return 0;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallFareInfo)) {
            return false;
        }
        CallFareInfo info = (CallFareInfo) other;
        if (callFare != info.callFare) {
            return false;
        }
        if (brokerageFee != info.brokerageFee) {
            return false;
        }
        if (driverEmploymentInsuranceFee != info.driverEmploymentInsuranceFee) {
            return false;
        }
        if (totalFee != info.totalFee) {
            return false;
        }
        if (driverProfit != info.driverProfit) {
            return false;
        }
        return withholdingTax == info.withholdingTax;
    }

    @java.lang.Override()
    public final int hashCode() {
        // Combines the fields in declaration order by multiplying by 31 at each step, and int
        // overflow simply wraps. Example: callFare=1 with every other field 0 gives 31, then 961,
        // 29791, 923521 and 28629151, plus Long.hashCode(0)=0, for a result of 28629151.
        int result = Integer.hashCode(callFare) * 31;
        int withBrokerage = (result + Integer.hashCode(brokerageFee)) * 31;
        int withInsurance = (withBrokerage + Integer.hashCode(driverEmploymentInsuranceFee)) * 31;
        int withTotal = (withInsurance + Integer.hashCode(totalFee)) * 31;
        int withProfit = (withTotal + Integer.hashCode(driverProfit)) * 31;
        // Long.hashCode XORs the two 32-bit halves together, so the high bits of withholdingTax
        // still affect the hash.
        return Long.hashCode(withholdingTax) + withProfit;
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        int callFare = this.callFare;
        int brokerageFee = this.brokerageFee;
        int driverEmploymentInsuranceFee = this.driverEmploymentInsuranceFee;
        int totalFee = this.totalFee;
        int driverProfit = this.driverProfit;
        long withholdingTax = this.withholdingTax;
        return new StringBuilder("CallFareInfo(callFare=").append(callFare).append(", brokerageFee=").append(brokerageFee).append(", driverEmploymentInsuranceFee=").append(driverEmploymentInsuranceFee).append(", totalFee=")
                .append(totalFee).append(", driverProfit=").append(driverProfit).append(", withholdingTax=")
                .append(withholdingTax).append(")").toString();
    }

    @java.lang.Override()
    public final void writeToParcel(@org.jetbrains.annotations.NotNull()
    Parcel dest, int flags) {
        // This write order is the parcel layout: callFare, brokerageFee,
        // driverEmploymentInsuranceFee, totalFee, driverProfit, then withholdingTax.
        dest.writeInt(callFare);
        dest.writeInt(brokerageFee);
        dest.writeInt(driverEmploymentInsuranceFee);
        dest.writeInt(totalFee);
        dest.writeInt(driverProfit);
        dest.writeLong(withholdingTax);
    }

    public static final class CallFareInfoCreator implements Parcelable.Creator {

        @java.lang.Override()
        public java.lang.Object createFromParcel(@org.jetbrains.annotations.NotNull()
        Parcel parcel) {
            // Java evaluates arguments left to right, so the five readInt calls fill the
            // constructor parameters in the order writeToParcel wrote them. Reordering either side
            // would silently swap amounts between fields rather than fail.
            return new CallFareInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt(), parcel.readLong());
        }

        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.Object[] newArray(int size) {
            return new CallFareInfo[size];
        }

        public CallFareInfoCreator() {
            super();
        }
    }
}
