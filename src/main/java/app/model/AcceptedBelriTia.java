/*
 * Holds an accepted call as an immutable value: its id, phase, status, optional call details and
 * the card type it was accepted from. It can be passed through Android Parcels. The nested
 * CallInformation carries trip, vehicle, payment and passenger details and writes itself inside
 * the outer object's parcel, so each writeToParcel and its CREATOR must walk the fields in one
 * shared order. Nullable values are framed by a 0/1 int flag, enums travel as their name()
 * strings, and the via list goes as a count followed by its elements. equals and hashCode cover
 * the same fields, and the static helpers rebuild an instance with one or two fields replaced.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.driver2.CallAdditionalInfo;
import app.driver2.CallCompany;
import app.driver2.CardType;
import app.driver2.ViaElement;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps its own copies of id, phase, status and callInfo besides passing them to the CallModels
 * constructor; the getters, equals, hashCode and writeToParcel here all read these local fields.
 */
public final class AcceptedBelriTia extends CallModels implements Parcelable {
    public static final int $stable = 8;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, phase name, status name,
     * callInfo flag plus body, then the acceptFrom name. Changing either side alone shifts every
     * later read onto the wrong bytes.
     */
    public static final Parcelable.Creator<AcceptedBelriTia> CREATOR = new Parcelable.Creator<AcceptedBelriTia>() {
        @Override
        public final AcceptedBelriTia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            // Enum valueOf throws IllegalArgumentException for a name that is not a constant, and
            // NullPointerException if readString returns null. A parcel written with a different
            // set of constants therefore fails here instead of falling back to a default.
            CallModels.CallPhase phase = CallModels.CallPhase.valueOf(parcel.readString());
            CallModels.CallStatus status = CallModels.CallStatus.valueOf(parcel.readString());
            // A flag of 0 means writeToParcel saw a null callInfo and wrote nothing more for it;
            // any other value makes the nested CREATOR consume the CallInformation fields from the
            // current parcel position.
            AcceptedBelriTia.CallInformation callInfo = parcel.readInt() == 0 ? null : CallInformation.CREATOR.createFromParcel(parcel);
            CardType acceptFrom = CardType.valueOf(parcel.readString());
            return new AcceptedBelriTia(id, phase, status, callInfo, acceptFrom);
        }

        @Override
        public final AcceptedBelriTia[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel fills when it reads
            // arrays of this type.
            return new AcceptedBelriTia[size];
        }
    };
    /**
     * acceptFrom, phase and status are guaranteed non-null by the constructor checks, while
     * callInfo is allowed to be null.
     */
    private final CardType acceptFrom;
    private final CallInformation callInfo;
    private final long id;
    private final CallModels.CallPhase phase;
    private final CallModels.CallStatus status;

    /**
     * departure, destination and fare go to CallInfoBase and are also stored here. Of the 19
     * reference fields, six skip the constructor's null check: transmission, passengerMdn,
     * callFareInfo, externalCallId, serviceType and productType. Everything that touches those six
     * (hashCode, writeToParcel, the CREATOR) handles null for them.
     */
    public static final class CallInformation extends CallModels.CallInfoBase implements Parcelable {
        public static final int $stable = 8;

        public static final Parcelable.Creator<CallInformation> CREATOR = new Parcelable.Creator<CallInformation>() {
            @Override
            public final CallInformation createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Departure and destination carry no null flag because writeToParcel writes them
                // unconditionally; their own CREATORs consume however many fields they wrote.
                LocationInfo departure = LocationInfo.CREATOR.createFromParcel(parcel);
                LocationInfo destination = LocationInfo.CREATOR.createFromParcel(parcel);
                int fare = parcel.readInt();
                // transmission is written as a flag followed by its name only when non-null, so
                // the name is read only after a nonzero flag.
                AssignMode transmission = parcel.readInt() == 0 ? null : AssignMode.valueOf(parcel.readString());
                String carType = parcel.readString();
                String carNumber = parcel.readString();
                String makerName = parcel.readString();
                String carName = parcel.readString();
                // passengerMdn has no flag; writeString accepts null and readString gives it back
                // as null, which the constructor allows for this field.
                String passengerMdn = parcel.readString();
                String callPassengerMdn = parcel.readString();
                AccountType buyer = AccountType.CREATOR.createFromParcel(parcel);
                PaymentInfo paymentInfo = PaymentInfo.CREATOR.createFromParcel(parcel);
                // callFareInfo uses the same flag framing, so its body is read only when the flag
                // is nonzero.
                CallFareInfo callFareInfo = parcel.readInt() == 0 ? null : CallFareInfo.CREATOR.createFromParcel(parcel);
                // Written as 1 or 0; any nonzero value reads back as true.
                boolean bonusCall = parcel.readInt() != 0;
                CallAdditionalInfo callAdditionalInfo = CallAdditionalInfo.CREATOR.createFromParcel(parcel);
                CallCompany callCompany = CallCompany.CREATOR.createFromParcel(parcel);
                String insourcingCancelTimeLimit = parcel.readString();
                // The count written just before the elements tells how many ViaElements follow.
                // For example, a count of 2 reads two elements and then continues with
                // externalCallId.
                int viaElementCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before the loop. The loop itself runs exactly count times for any non-negative
                // count.
                ArrayList viaElementList = new ArrayList(viaElementCount);
                for (int i = 0; i != viaElementCount; i++) {
                    viaElementList.add(ViaElement.CREATOR.createFromParcel(parcel));
                }
                // Java evaluates arguments left to right, so the trailing reads happen in write
                // order: the externalCallId string, then the serviceType flag and name, then the
                // productType flag and name. Moving any of them out of the call must keep that
                // order.
                return new CallInformation(departure, destination, fare, transmission, carType, carNumber, makerName, carName, passengerMdn, callPassengerMdn, buyer, paymentInfo, callFareInfo, bonusCall, callAdditionalInfo, callCompany, insourcingCancelTimeLimit, viaElementList, parcel.readString(), parcel.readInt() == 0 ? null : AccountType2.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : DriverType.valueOf(parcel.readString()));
            }

            @Override
            public final CallInformation[] newArray(int size) {
                return new CallInformation[size];
            }
        };
        private final LocationInfo departure;
        private final LocationInfo destination;
        private final int fare;
        private final AssignMode transmission;
        private final AccountType buyer;
        private final CallAdditionalInfo callAdditionalInfo;
        private final CallCompany callCompany;
        private final CallFareInfo callFareInfo;
        private final String callPassengerMdn;
        private final String carName;
        private final String carNumber;
        private final String carType;
        private final boolean bonusCall;
        private final DriverType productType;
        private final String makerName;
        private final String passengerMdn;
        private final PaymentInfo paymentInfo;
        private final String externalCallId;
        private final String insourcingCancelTimeLimit;
        private final AccountType2 serviceType;
        private final List<ViaElement> viaElementList;

        /**
         * The non-null checks run after the superclass call and cover 13 parameters; the other
         * reference parameters may be null. The via list is stored as the reference passed in, not
         * copied.
         */
        public CallInformation(LocationInfo departure, LocationInfo destination, int fare, AssignMode transmission, String carType, String carNumber, String makerName, String carName, String passengerMdn, String callPassengerMdn, AccountType buyer, PaymentInfo paymentInfo, CallFareInfo callFareInfo, boolean bonusCall, CallAdditionalInfo callAdditionalInfo, CallCompany callCompany, String insourcingCancelTimeLimit, List<ViaElement> viaElementList, String externalCallId, AccountType2 serviceType, DriverType productType) {
            super(departure, destination, fare);
            Intrinsics.checkNotNullParameter(departure, "departure");
            Intrinsics.checkNotNullParameter(destination, "destination");
            Intrinsics.checkNotNullParameter(carType, "carType");
            Intrinsics.checkNotNullParameter(carNumber, "carNumber");
            Intrinsics.checkNotNullParameter(makerName, "makerName");
            Intrinsics.checkNotNullParameter(carName, "carName");
            Intrinsics.checkNotNullParameter(callPassengerMdn, "callPassengerMdn");
            Intrinsics.checkNotNullParameter(buyer, "buyer");
            Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
            Intrinsics.checkNotNullParameter(callAdditionalInfo, "callAdditionalInfo");
            Intrinsics.checkNotNullParameter(callCompany, "callCompany");
            Intrinsics.checkNotNullParameter(insourcingCancelTimeLimit, "insourcingCancelTimeLimit");
            Intrinsics.checkNotNullParameter(viaElementList, "viaElementList");
            this.departure = departure;
            this.destination = destination;
            this.fare = fare;
            this.transmission = transmission;
            this.carType = carType;
            this.carNumber = carNumber;
            this.makerName = makerName;
            this.carName = carName;
            this.passengerMdn = passengerMdn;
            this.callPassengerMdn = callPassengerMdn;
            this.buyer = buyer;
            this.paymentInfo = paymentInfo;
            this.callFareInfo = callFareInfo;
            this.bonusCall = bonusCall;
            this.callAdditionalInfo = callAdditionalInfo;
            this.callCompany = callCompany;
            this.insourcingCancelTimeLimit = insourcingCancelTimeLimit;
            this.viaElementList = viaElementList;
            this.externalCallId = externalCallId;
            this.serviceType = serviceType;
            this.productType = productType;
        }

        /**
         * Returns a new CallInformation that matches callInformation in every field except
         * insourcingCancelTimeLimit. Every other reference, including the via list, is the same
         * object as in the source. A null source throws on its first getter, and a null new limit
         * is rejected by the constructor's check.
         */
        public static CallInformation withInsourcingCancelTimeLimit(CallInformation callInformation, String insourcingCancelTimeLimit) {
            LocationInfo departure = callInformation.getDeparture();
            LocationInfo destination = callInformation.getDestination();
            int fare = callInformation.fare;
            AssignMode transmission = callInformation.transmission;
            String carType = callInformation.carType;
            String carNumber = callInformation.getCarNumber();
            String makerName = callInformation.getMakerName();
            String carName = callInformation.getCarName();
            String passengerMdn = callInformation.getPassengerMdn();
            String callPassengerMdn = callInformation.getCallPassengerMdn();
            AccountType buyer = callInformation.getBuyer();
            PaymentInfo paymentInfo = callInformation.getPaymentInfo();
            CallFareInfo callFareInfo = callInformation.getCallFareInfo();
            boolean bonusCall = callInformation.isBonusCall();
            CallAdditionalInfo callAdditionalInfo = callInformation.getCallAdditionalInfo();
            CallCompany callCompany = callInformation.getCallCompany();
            List<ViaElement> viaElementList = callInformation.getViaElementList();
            String externalCallId = callInformation.getExternalCallId();
            AccountType2 serviceType = callInformation.getServiceType();
            DriverType productType = callInformation.getProductType();
            // These checks re-test values taken from an already built instance. They pass whenever
            // the source came through the constructor, which rejected nulls for the same fields.
            Intrinsics.checkNotNullParameter(departure, "departure");
            Intrinsics.checkNotNullParameter(destination, "destination");
            Intrinsics.checkNotNullParameter(carType, "carType");
            Intrinsics.checkNotNullParameter(carNumber, "carNumber");
            Intrinsics.checkNotNullParameter(makerName, "makerName");
            Intrinsics.checkNotNullParameter(carName, "carName");
            Intrinsics.checkNotNullParameter(callPassengerMdn, "callPassengerMdn");
            Intrinsics.checkNotNullParameter(buyer, "buyer");
            Intrinsics.checkNotNullParameter(paymentInfo, "paymentInfo");
            Intrinsics.checkNotNullParameter(callAdditionalInfo, "callAdditionalInfo");
            Intrinsics.checkNotNullParameter(callCompany, "callCompany");
            Intrinsics.checkNotNullParameter(viaElementList, "viaElementList");
            return new CallInformation(departure, destination, fare, transmission, carType, carNumber, makerName, carName, passengerMdn, callPassengerMdn, buyer, paymentInfo, callFareInfo, bonusCall, callAdditionalInfo, callCompany, insourcingCancelTimeLimit, viaElementList, externalCallId, serviceType, productType);
        }

        public final boolean isBonusCall() {
            return this.bonusCall;
        }

        public final AccountType getBuyer() {
            return this.buyer;
        }

        public final CallAdditionalInfo getCallAdditionalInfo() {
            return this.callAdditionalInfo;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        public final CallCompany getCallCompany() {
            return this.callCompany;
        }

        /**
         * Compares the same fields in the same order as hashCode; it stops at the first mismatch
         * and does not consult superclass state. Intrinsics.areEqual treats two nulls as equal and
         * a single null as unequal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CallInformation)) {
                return false;
            }
            CallInformation callInformation = (CallInformation) obj;
            if (!Intrinsics.areEqual(getDeparture(), callInformation.getDeparture())) {
                return false;
            }
            if (!Intrinsics.areEqual(getDestination(), callInformation.getDestination())) {
                return false;
            }
            if (this.fare != callInformation.fare) {
                return false;
            }
            // transmission, buyer, serviceType and productType are compared by reference with !=
            // rather than by equals.
            if (this.transmission != callInformation.transmission) {
                return false;
            }
            if (!Intrinsics.areEqual(this.carType, callInformation.carType)) {
                return false;
            }
            if (!Intrinsics.areEqual(getCarNumber(), callInformation.getCarNumber())) {
                return false;
            }
            if (!Intrinsics.areEqual(getMakerName(), callInformation.getMakerName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getCarName(), callInformation.getCarName())) {
                return false;
            }
            if (!Intrinsics.areEqual(getPassengerMdn(), callInformation.getPassengerMdn())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callPassengerMdn, callInformation.callPassengerMdn)) {
                return false;
            }
            if (this.buyer != callInformation.buyer) {
                return false;
            }
            if (!Intrinsics.areEqual(getPaymentInfo(), callInformation.getPaymentInfo())) {
                return false;
            }
            if (!Intrinsics.areEqual(getCallFareInfo(), callInformation.getCallFareInfo())) {
                return false;
            }
            if (this.bonusCall != callInformation.bonusCall) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callAdditionalInfo, callInformation.callAdditionalInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.callCompany, callInformation.callCompany)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.insourcingCancelTimeLimit, callInformation.insourcingCancelTimeLimit)) {
                return false;
            }
            // List equality is element by element in order, so the same via stops in a different
            // order make two instances unequal.
            if (!Intrinsics.areEqual(getViaElementList(), callInformation.getViaElementList())) {
                return false;
            }
            if (!Intrinsics.areEqual(getExternalCallId(), callInformation.getExternalCallId())) {
                return false;
            }
            if (getServiceType() != callInformation.getServiceType()) {
                return false;
            }
            if (getProductType() != callInformation.getProductType()) {
                return false;
            }
            return true;
        }

        public final CallFareInfo getCallFareInfo() {
            return this.callFareInfo;
        }

        public final String getCallPassengerMdn() {
            return this.callPassengerMdn;
        }

        public final String getCarName() {
            return this.carName;
        }

        @Override
        public final int hashCode() {
            // Uses the usual multiply-by-31 chain, starting with departure and adding each field
            // in declaration order of the constructor. For example, departure hash 1 and
            // destination hash 2 give (2 + 1 * 31) * 31 = 1023 before fare is added.
            int result = (this.destination.hashCode() + (this.departure.hashCode() * 31)) * 31;
            result = (result + Integer.hashCode(this.fare)) * 31;
            // Nullable fields contribute 0 when null, so a null transmission and any transmission
            // whose hash is 0 land in the same bucket.
            result = (((((result + (this.transmission == null ? 0 : this.transmission.hashCode())) * 31 + this.carType.hashCode()) * 31 + this.carNumber.hashCode()) * 31 + this.makerName.hashCode()) * 31 + this.carName.hashCode()) * 31;
            result = ((result + (this.passengerMdn == null ? 0 : this.passengerMdn.hashCode())) * 31 + this.callPassengerMdn.hashCode()) * 31;
            result = (this.buyer.hashCode() + result) * 31;
            result = (this.paymentInfo.hashCode() + result) * 31;
            // Boolean.hashCode yields 1231 for true and 1237 for false, so bonusCall always
            // changes the sum.
            result = ((result + (this.callFareInfo == null ? 0 : this.callFareInfo.hashCode())) * 31 + Boolean.hashCode(this.bonusCall)) * 31;
            result = (this.callAdditionalInfo.hashCode() + result) * 31;
            result = ((this.callCompany.hashCode() + result) * 31 + this.insourcingCancelTimeLimit.hashCode()) * 31;
            result = (this.viaElementList.hashCode() + result) * 31;
            result = (result + (this.externalCallId == null ? 0 : this.externalCallId.hashCode())) * 31;
            result = (result + (this.serviceType == null ? 0 : this.serviceType.hashCode())) * 31;
            // The last term is added without a further multiply, which ends the chain.
            return result + (this.productType != null ? this.productType.hashCode() : 0);
        }

        public final String getCarNumber() {
            return this.carNumber;
        }

        public final LocationInfo getDeparture() {
            return this.departure;
        }

        public final LocationInfo getDestination() {
            return this.destination;
        }

        public final String getExternalCallId() {
            return this.externalCallId;
        }

        public final String getInsourcingCancelTimeLimit() {
            return this.insourcingCancelTimeLimit;
        }

        public final String getMakerName() {
            return this.makerName;
        }

        public final String getPassengerMdn() {
            return this.passengerMdn;
        }

        public final PaymentInfo getPaymentInfo() {
            return this.paymentInfo;
        }

        public final DriverType getProductType() {
            return this.productType;
        }

        public final AccountType2 getServiceType() {
            return this.serviceType;
        }

        public final List<ViaElement> getViaElementList() {
            return this.viaElementList;
        }

        @Override
        public final String toString() {
            LocationInfo departure = getDeparture();
            LocationInfo destination = getDestination();
            int fare = this.fare;
            AssignMode transmission = this.transmission;
            String carType = this.carType;
            String carNumber = getCarNumber();
            String makerName = getMakerName();
            String carName = getCarName();
            String passengerMdn = getPassengerMdn();
            String callPassengerMdn = this.callPassengerMdn;
            AccountType accountType = this.buyer;
            PaymentInfo paymentInfo = getPaymentInfo();
            CallFareInfo callFareInfo = getCallFareInfo();
            boolean bonusCall = isBonusCall();
            CallAdditionalInfo callAdditionalInfo = getCallAdditionalInfo();
            CallCompany callCompany = getCallCompany();
            String insourcingCancelTimeLimit = this.insourcingCancelTimeLimit;
            List<ViaElement> viaElementList = getViaElementList();
            String externalCallId = getExternalCallId();
            AccountType2 serviceType = getServiceType();
            DriverType productType = getProductType();
            // The output starts with "Information(" and lists every field in constructor order,
            // with nulls printed as "null" by StringBuilder.
            StringBuilder sb = new StringBuilder("Information(departure=");
            sb.append(departure);
            sb.append(", destination=");
            sb.append(destination);
            sb.append(", fare=");
            sb.append(fare);
            sb.append(", transmission=");
            sb.append(transmission);
            sb.append(", carType=");
            sb.append(carType).append(", carNumber=").append(carNumber).append(", makerName=");
            sb.append(makerName).append(", carName=").append(carName).append(", passengerMdn=");
            sb.append(passengerMdn).append(", callPassengerMdn=").append(callPassengerMdn).append(", buyer=");
            sb.append(accountType);
            sb.append(", paymentInfo=");
            sb.append(paymentInfo);
            sb.append(", callFareInfo=");
            sb.append(callFareInfo);
            sb.append(", bonusCall=");
            sb.append(bonusCall);
            sb.append(", callAdditionalInfo=");
            sb.append(callAdditionalInfo);
            sb.append(", callCompany=");
            sb.append(callCompany);
            sb.append(", insourcingCancelTimeLimit=");
            sb.append(insourcingCancelTimeLimit);
            sb.append(", viaElementList=");
            sb.append(viaElementList);
            sb.append(", externalCallId=");
            sb.append(externalCallId);
            sb.append(", serviceType=");
            sb.append(serviceType);
            sb.append(", productType=");
            sb.append(productType);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            // Writes the fields in the order the CREATOR reads them; the "dest" label is the name
            // reported if the parcel is null.
            Intrinsics.checkNotNullParameter(parcel, "dest");
            this.departure.writeToParcel(parcel, i);
            this.destination.writeToParcel(parcel, i);
            parcel.writeInt(this.fare);
            // A 0 flag alone stands for null; a 1 flag is followed by the enum name, which the
            // reader turns back with valueOf.
            if (this.transmission == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(this.transmission.name());
            }
            parcel.writeString(this.carType);
            parcel.writeString(this.carNumber);
            parcel.writeString(this.makerName);
            parcel.writeString(this.carName);
            // passengerMdn and callPassengerMdn are plain strings with no flag; writeString can
            // store null, and the constructor only rejects null for callPassengerMdn.
            parcel.writeString(this.passengerMdn);
            parcel.writeString(this.callPassengerMdn);
            this.buyer.writeToParcel(parcel, i);
            this.paymentInfo.writeToParcel(parcel, i);
            if (this.callFareInfo == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.callFareInfo.writeToParcel(parcel, i);
            }
            parcel.writeInt(this.bonusCall ? 1 : 0);
            this.callAdditionalInfo.writeToParcel(parcel, i);
            this.callCompany.writeToParcel(parcel, i);
            parcel.writeString(this.insourcingCancelTimeLimit);
            List<ViaElement> list = this.viaElementList;
            // The size goes first so the reader can size its list and know when to stop reading
            // elements.
            parcel.writeInt(list.size());
            for (ViaElement viaElement : list) {
                viaElement.writeToParcel(parcel, i);
            }
            // externalCallId is nullable but written without a flag, relying on writeString and
            // readString to round-trip null.
            parcel.writeString(this.externalCallId);
            if (this.serviceType == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeString(this.serviceType.name());
            }
            // productType is written last; the early return writes only the 0 flag when it is
            // null.
            if (this.productType == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            parcel.writeString(this.productType.name());
        }

        // Bit 0x400 of defaults replaces buyer with AccountType.TMAP.
        public CallInformation(LocationInfo departure, LocationInfo destination, int fare, AssignMode transmission, String carType, String carNumber, String makerName, String carName, String passengerMdn, String callPassengerMdn, AccountType buyer, PaymentInfo paymentInfo, CallFareInfo callFareInfo, boolean bonusCall, CallAdditionalInfo callAdditionalInfo, CallCompany callCompany, String insourcingCancelTimeLimit, List<ViaElement> viaElementList, String externalCallId, AccountType2 serviceType, DriverType productType, int defaults, DefaultConstructorMarker marker) {
            // Every other argument is passed through unchanged whatever the other bits of
            // defaults, and the marker is not read. For example, defaults 0x400 with a null buyer
            // still builds, whereas defaults 0 with a null buyer fails the buyer check.
            this(departure, destination, fare, transmission, carType, carNumber, makerName, carName, passengerMdn, callPassengerMdn, (defaults & 0x400) != 0 ? AccountType.TMAP : buyer, paymentInfo, callFareInfo, bonusCall, callAdditionalInfo, callCompany, insourcingCancelTimeLimit, viaElementList, externalCallId, serviceType, productType);
        }
    }

    /**
     * callInfo is the only parameter here without a null check, matching the flag the parcel code
     * writes for it.
     */
    public AcceptedBelriTia(long id, CallModels.CallPhase callPhase, CallModels.CallStatus callStatus, CallInformation callInfo, CardType acceptFrom) {
        super(id, callPhase, callStatus, callInfo);
        Intrinsics.checkNotNullParameter(callPhase, "phase");
        Intrinsics.checkNotNullParameter(callStatus, "status");
        Intrinsics.checkNotNullParameter(acceptFrom, "acceptFrom");
        this.id = id;
        this.phase = callPhase;
        this.status = callStatus;
        this.callInfo = callInfo;
        this.acceptFrom = acceptFrom;
    }

    /**
     * Builds a new instance with the given phase and status while keeping id, acceptFrom and the
     * same callInfo object. A null source throws on getId before any check.
     */
    public static AcceptedBelriTia copy(AcceptedBelriTia acceptedBelriTia, CallModels.CallPhase callPhase, CallModels.CallStatus callStatus) {
        long id = acceptedBelriTia.getId();
        CallInformation callInfo = acceptedBelriTia.getCallInfo();
        CardType cardType = acceptedBelriTia.acceptFrom;
        Intrinsics.checkNotNullParameter(callPhase, "phase");
        Intrinsics.checkNotNullParameter(callStatus, "status");
        Intrinsics.checkNotNullParameter(cardType, "acceptFrom");
        return new AcceptedBelriTia(id, callPhase, callStatus, callInfo, cardType);
    }

    public final CardType getAcceptFrom() {
        return this.acceptFrom;
    }

    public final CallInformation getCallInfo() {
        return this.callInfo;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final CallModels.CallPhase getPhase() {
        return this.phase;
    }

    /**
     * Checks id, phase, status, callInfo and acceptFrom, the same five values hashCode mixes.
     * Enums are compared by reference, and callInfo goes through CallInformation.equals when it is
     * non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptedBelriTia)) {
            return false;
        }
        AcceptedBelriTia acceptedBelriTia = (AcceptedBelriTia) obj;
        if (getId() != acceptedBelriTia.getId()) {
            return false;
        }
        if (getPhase() != acceptedBelriTia.getPhase()) {
            return false;
        }
        if (getStatus() != acceptedBelriTia.getStatus()) {
            return false;
        }
        if (!Intrinsics.areEqual(getCallInfo(), acceptedBelriTia.getCallInfo())) {
            return false;
        }
        if (this.acceptFrom != acceptedBelriTia.acceptFrom) {
            return false;
        }
        return true;
    }

    public final CallModels.CallStatus getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // Expands to ((((hash(id) * 31 + phase) * 31 + status) * 31 + callInfo) * 31) +
        // acceptFrom, where a null callInfo contributes 0.
        return this.acceptFrom.hashCode() + ((((getStatus().hashCode() + ((getPhase().hashCode() + (Long.hashCode(getId()) * 31)) * 31)) * 31) + (getCallInfo() == null ? 0 : getCallInfo().hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Prints the nested callInfo through its own toString, so the result embeds the full
        // "Information(...)" text or "null".
        long id = getId();
        CallModels.CallPhase phase = getPhase();
        CallModels.CallStatus status = getStatus();
        CallInformation callInfo = getCallInfo();
        CardType cardType = this.acceptFrom;
        StringBuilder sb = new StringBuilder("AcceptedBelriTia(id=");
        sb.append(id);
        sb.append(", phase=");
        sb.append(phase);
        sb.append(", status=");
        sb.append(status);
        sb.append(", callInfo=");
        sb.append(callInfo);
        sb.append(", acceptFrom=");
        sb.append(cardType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.phase.name());
        parcel.writeString(this.status.name());
        // The flag tells the reader whether CallInformation fields follow; a null callInfo writes
        // only the 0.
        if (this.callInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.callInfo.writeToParcel(parcel, i);
        }
        // acceptFrom is written after the nested body, so the reader reaches it only after
        // CallInformation has consumed exactly its own fields.
        parcel.writeString(this.acceptFrom.name());
    }
}
