/*
 * BelriTia is a call record that travels between Android components as a Parcel, together with its
 * nested Information holding route, fare, distance and flag details. Most fields are final, but
 * isNew, realHoneyCall and realPreferredCall can be changed through setters after construction.
 * The outer writeToParcel writes Information inline, and BelriTiaCreator reads it back at the same
 * point through Information.CREATOR, so the two classes share one byte layout. Nullable fields are
 * written as a 0/1 presence int followed by the value. Enums are written as name() strings and
 * rebuilt with valueOf. equals and hashCode cover every stored field, including the mutable flags.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.driver2.CallCardBoosterInUse;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.dto.DispatchMode;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The id, phase, status and callInfo values go to the CallModels constructor and are also kept in
 * this class's own fields, which equals, hashCode and parcelling use.
 */
public final class BelriTia extends CallModels implements Parcelable {

    /**
     * Android finds this public static field by name when it unparcels a BelriTia; it hands the
     * work to BelriTiaCreator.
     */
    public static final Parcelable.Creator<BelriTia> CREATOR = new BelriTiaCreator();

    private final long id;
    private final CallPhase phase;
    private final CallStatus status;
    private final Information callInfo;
    private final DispatchMode callValueType;
    /**
     * isNew is not final because setNew changes it in place. Both equals and hashCode include it,
     * so changing it on an object stored as a key in a hash-based collection leaves that entry
     * under the old hash.
     */
    private boolean isNew;

    private final boolean viaExist;

    private final long rootCallId;

    /**
     * These two flags are separate mutable copies, apart from the final isHoneyCall and
     * isPreferredCall inside Information, so the outer and inner values can differ after a setter
     * call.
     */
    private boolean realHoneyCall;
    private boolean realPreferredCall;
    private final CallCardBoosterInUse callCardBoosterInUse;
    private final CardType acceptFrom;

    /**
     * Arguments are stored without checks. writeToParcel and hashCode call methods on phase,
     * status and acceptFrom directly, so those three must be non-null for parcelling and hashing
     * to work; callInfo, callValueType and callCardBoosterInUse may be null.
     */
    public BelriTia(long id, CallPhase phase, CallStatus status, Information callInfo, DispatchMode callValueType,
                      boolean isNew, boolean viaExist, long rootCallId, boolean realHoneyCall, boolean realPreferredCall,
                      CallCardBoosterInUse callCardBoosterInUse, CardType acceptFrom) {
        super(id, phase, status, callInfo);
        this.id = id;
        this.phase = phase;
        this.status = status;
        this.callInfo = callInfo;
        this.callValueType = callValueType;
        this.isNew = isNew;
        this.viaExist = viaExist;
        this.rootCallId = rootCallId;
        this.realHoneyCall = realHoneyCall;
        this.realPreferredCall = realPreferredCall;
        this.callCardBoosterInUse = callCardBoosterInUse;
        this.acceptFrom = acceptFrom;
    }

    public CallCardBoosterInUse getCallCardBoosterInUse() {
        return callCardBoosterInUse;
    }

    public DispatchMode getCallValueType() {
        return callValueType;
    }

    public Information getCallInfo() {
        return callInfo;
    }

    public long getId() {
        return id;
    }

    public boolean isNew() {
        return isNew;
    }

    public CallPhase getPhase() {
        return phase;
    }

    public boolean isRealHoneyCall() {
        return realHoneyCall;
    }

    public boolean isRealPreferredCall() {
        return realPreferredCall;
    }

    public long getRootCallId() {
        return rootCallId;
    }

    public boolean isViaExist() {
        return viaExist;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setRealHoneyCall(boolean realHoneyCall) {
        this.realHoneyCall = realHoneyCall;
    }

    public void setRealPreferredCall(boolean realPreferredCall) {
        this.realPreferredCall = realPreferredCall;
    }

    public CardType getAcceptFrom() {
        return acceptFrom;
    }

    /**
     * Enum fields are compared with != because each enum constant is a single instance. Object
     * fields go through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BelriTia)) return false;
        BelriTia ticket = (BelriTia) other;
        if (id != ticket.id)
            return false;
        if (phase != ticket.phase)
            return false;
        if (status != ticket.status)
            return false;
        if (!Intrinsics.areEqual(callInfo, ticket.callInfo))
            return false;
        if (callValueType != ticket.callValueType)
            return false;
        if (isNew != ticket.isNew)
            return false;
        if (viaExist != ticket.viaExist)
            return false;
        if (rootCallId != ticket.rootCallId)
            return false;
        if (realHoneyCall != ticket.realHoneyCall)
            return false;
        if (realPreferredCall != ticket.realPreferredCall)
            return false;
        if (!Intrinsics.areEqual(callCardBoosterInUse, ticket.callCardBoosterInUse))
            return false;

        return acceptFrom == ticket.acceptFrom;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the 31-multiplier pattern. Booleans add 1231 or 1237, the
        // same values Boolean.hashCode gives, and null nullable fields add 0. For example, two
        // records that differ only in isNew differ by 31 to the eighth power times 6 before int
        // overflow wraps.
        int result = Long.hashCode(id);
        result = 31 * result + phase.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + (callInfo == null ? 0 : callInfo.hashCode());
        result = 31 * result + (callValueType == null ? 0 : callValueType.hashCode());
        result = 31 * result + (isNew ? 1231 : 1237);
        result = 31 * result + (viaExist ? 1231 : 1237);
        result = 31 * result + Long.hashCode(rootCallId);
        result = 31 * result + (realHoneyCall ? 1231 : 1237);
        result = 31 * result + (realPreferredCall ? 1231 : 1237);
        result = 31 * result + (callCardBoosterInUse == null ? 0 : callCardBoosterInUse.hashCode());
        result = 31 * result + acceptFrom.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // callInfo and callCardBoosterInUse are printed through their own toString, so the nested
        // Information fields appear inside this output.
        return "BelriTia(" +
                "id=" + id +
                ", phase=" + phase +
                ", status=" + status +
                ", callInfo=" + callInfo +
                ", callValueType=" + callValueType +
                ", new=" + isNew +
                ", viaExist=" + viaExist +
                ", rootCallId=" + rootCallId +
                ", realHoneyCall=" + realHoneyCall +
                ", realPreferredCall=" + realPreferredCall +
                ", callCardBoosterInUse=" + callCardBoosterInUse +
                ", acceptFrom=" + acceptFrom +
                ')';
    }

    /**
     * Information passes departure, destination and fare to CallInfoBase and keeps its own copies
     * of them for parcelling, equality and hashing.
     */
    public static final class Information extends CallInfoBase implements Parcelable {
        private final LocationInfo departure;
        private final LocationInfo destination;
        private final int fare;

        private final String departureDong;

        private final AssignMode transmission;
        private final double distanceToDeparture;
        /**
         * kmToDeparture and meterToDeparture are computed in the constructor and never parcelled.
         * InformationCreator recomputes them when it calls the constructor, so they stay in step
         * with the parcelled distances.
         */
        private final double kmToDeparture;
        private final double distanceToDepartureMeter;

        private final int timeToDestination;

        private final AccountType2 serviceType;

        private final DriverType productType;

        private final CallSource buyer;
        private final PaymentInfo paymentInfo;

        private final List<String> viaNameList;

        private final boolean isRPDistanceToDeparture;

        private final List<LocationInfo> waypoints;
        private final boolean isHoneyCall;
        private final boolean isPreferredCall;
        private final boolean isBonusCall;
        private final CallTag callTag;

        private final String bonusCallExternalId;

        private final int meterToDeparture;

        /**
         * The list arguments are kept as the same references the caller passed in, with no copy
         * made here.
         */
        public Information(LocationInfo departure, LocationInfo destination, int fare, String departureDong, AssignMode transmission, double distanceToDeparture, double distanceToDepartureMeter, int timeToDestination, AccountType2 serviceType, DriverType productType, CallSource buyer, PaymentInfo paymentInfo, List<String> viaNameList, boolean isRPDistanceToDeparture, List<LocationInfo> waypoints, boolean isHoneyCall, boolean isPreferredCall, boolean isBonusCall, String bonusCallExternalId, CallTag callTag) {
            super(departure, destination, fare);
            this.departure = departure;
            this.destination = destination;
            this.fare = fare;
            this.departureDong = departureDong;
            this.transmission = transmission;
            this.distanceToDeparture = distanceToDeparture;
            this.distanceToDepartureMeter = distanceToDepartureMeter;
            this.timeToDestination = timeToDestination;
            this.serviceType = serviceType;
            this.productType = productType;
            this.buyer = buyer;
            this.paymentInfo = paymentInfo;
            this.viaNameList = viaNameList;
            this.isRPDistanceToDeparture = isRPDistanceToDeparture;
            this.waypoints = waypoints;
            this.isHoneyCall = isHoneyCall;
            this.isPreferredCall = isPreferredCall;
            this.isBonusCall = isBonusCall;
            this.bonusCallExternalId = bonusCallExternalId;
            this.callTag = callTag;
            // derived from the departure distances
            this.kmToDeparture = Math.round(distanceToDeparture * 10) / 10.0;
            // The int cast truncates toward zero, so 1234.9 becomes 1234. NaN becomes 0, and
            // values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
            this.meterToDeparture = (int) distanceToDepartureMeter;
        }

        public String getBonusCallExternalId() {
            return bonusCallExternalId;
        }

        public CallSource getBuyer() {
            return buyer;
        }

        public CallTag getCallTag() {
            return callTag;
        }

        public final LocationInfo getDeparture() {
            return departure;
        }

        public String getDepartureDong() {
            return departureDong;
        }

        public LocationInfo getDestination() {
            return destination;
        }

        public double getDistanceToDeparture() {return distanceToDeparture;}

        public double getDistanceToDepartureMeter() {
            return distanceToDepartureMeter;
        }

        public int getFare() {
            return fare;
        }

        public double getKmToDeparture() {
            return kmToDeparture;
        }

        public int getMeterToDeparture() {
            return meterToDeparture;
        }

        public PaymentInfo getPaymentInfo() {
            return paymentInfo;
        }

        public DriverType getProductType() {
            return productType;
        }

        public AccountType2 getServiceType() {
            return serviceType;
        }

        public int getTimeToDestination() {
            return timeToDestination;
        }

        public AssignMode getTransmission() {return transmission;}

        /**
         * The stored list is returned directly, so a caller that changes it also changes this
         * object's equality and hash.
         */
        public final List<?> getViaNameList() {return viaNameList;}

        public final List<LocationInfo> getWaypoints() {return waypoints;}

        public final boolean isBonusCall() {return isBonusCall;}

        public final boolean isHoneyCall() {
            return isHoneyCall;
        }

        public final boolean isPreferredCall() {
            return isPreferredCall;
        }

        public boolean isRPDistanceToDeparture() {
            return isRPDistanceToDeparture;
        }

        /**
         * Returning 0 tells the Parcel that no file descriptors are carried in this object.
         */
        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * InformationCreator.createFromParcel reads fields in exactly this order. departure,
         * destination, buyer, paymentInfo, waypoints and callTag are written without a presence
         * flag, so they must be non-null here.
         */
        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            departure.writeToParcel(dest, flags);
            destination.writeToParcel(dest, flags);
            dest.writeInt(this.fare);
            dest.writeString(this.departureDong);

            // A 0 means null and nothing follows. A 1 is followed by the constant's name, which
            // the reader passes to valueOf.
            if (this.transmission == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.transmission.name());
            }

            dest.writeDouble(this.distanceToDeparture);
            dest.writeDouble(this.distanceToDepartureMeter);
            dest.writeInt(this.timeToDestination);

            if (this.serviceType == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.serviceType.name());
            }

            if (this.productType == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.productType.name());
            }

            dest.writeString(this.buyer.name());
            paymentInfo.writeToParcel(dest, flags);
            // writeStringList and createStringArrayList handle the list length themselves, so no
            // extra size int is written for viaNameList.
            dest.writeStringList(this.viaNameList);
            dest.writeInt(this.isRPDistanceToDeparture ? 1 : 0);
            // The count is written before the elements so the reader knows how many LocationInfo
            // records to read. For two waypoints, the parcel gets 2 and then two LocationInfo
            // blocks back to back.
            dest.writeInt(this.waypoints.size());
            Iterator<LocationInfo> iterator = this.waypoints.iterator();

            while(iterator.hasNext()) {
                (iterator.next()).writeToParcel(dest, flags);
            }

            dest.writeInt(this.isHoneyCall ? 1 : 0);
            dest.writeInt(this.isPreferredCall ? 1 : 0);
            dest.writeInt(this.isBonusCall ? 1 : 0);
            dest.writeString(this.bonusCallExternalId);
            dest.writeString(this.callTag.name());
        }

        /**
         * The outer BelriTiaCreator reads nested Information through this field.
         */
        public static final Creator<BelriTia.Information> CREATOR = new Information.InformationCreator();

        /**
         * The doubles are compared with Double.compare, not ==. As a result, NaN equals NaN and
         * 0.0 differs from -0.0, which matches what Double.hashCode does in hashCode below. The
         * derived kmToDeparture and meterToDeparture are left out because they follow from the
         * compared distances.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Information)) return false;
            Information info = (Information) other;
            if (!Intrinsics.areEqual(departure, info.departure))
                return false;
            if (!Intrinsics.areEqual(destination, info.destination))
                return false;
            if (fare != info.fare)
                return false;
            if (!Intrinsics.areEqual(departureDong, info.departureDong))
                return false;
            if (transmission != info.transmission)
                return false;
            if (Double.compare(distanceToDeparture, info.distanceToDeparture) != 0)
                return false;
            if (Double.compare(distanceToDepartureMeter, info.distanceToDepartureMeter) != 0)
                return false;
            if (timeToDestination != info.timeToDestination)
                return false;
            if (serviceType != info.serviceType)
                return false;
            if (productType != info.productType)
                return false;
            if (buyer != info.buyer)
                return false;
            if (!Intrinsics.areEqual(paymentInfo, info.paymentInfo))
                return false;
            if (!Intrinsics.areEqual(viaNameList, info.viaNameList))
                return false;
            if (isRPDistanceToDeparture != info.isRPDistanceToDeparture)
                return false;
            if (!Intrinsics.areEqual(waypoints, info.waypoints))
                return false;
            if (isHoneyCall != info.isHoneyCall)
                return false;
            if (isPreferredCall != info.isPreferredCall)
                return false;
            if (isBonusCall != info.isBonusCall)
                return false;
            if (!Intrinsics.areEqual(bonusCallExternalId, info.bonusCallExternalId))
                return false;
            if (callTag != info.callTag)
                return false;

            return true;
        }

        /**
         * Fields written without a null check, such as departure, buyer, paymentInfo, waypoints
         * and callTag, throw here if they are null. The nullable fields add 0 when null.
         */
        @Override
        public int hashCode() {
            int result = departure.hashCode();
            result = 31 * result + destination.hashCode();
            result = 31 * result + fare;
            result = 31 * result + (departureDong == null ? 0 : departureDong.hashCode());
            result = 31 * result + (transmission == null ? 0 : transmission.hashCode());
            result = 31 * result + Double.hashCode(distanceToDeparture);
            result = 31 * result + Double.hashCode(distanceToDepartureMeter);
            result = 31 * result + timeToDestination;
            result = 31 * result + (serviceType == null ? 0 : serviceType.hashCode());
            result = 31 * result + (productType == null ? 0 : productType.hashCode());
            result = 31 * result + buyer.hashCode();
            result = 31 * result + paymentInfo.hashCode();
            result = 31 * result + (viaNameList == null ? 0 : viaNameList.hashCode());
            result = 31 * result + (isRPDistanceToDeparture ? 1231 : 1237);
            result = 31 * result + waypoints.hashCode();
            result = 31 * result + (isHoneyCall ? 1231 : 1237);
            result = 31 * result + (isPreferredCall ? 1231 : 1237);
            result = 31 * result + (isBonusCall ? 1231 : 1237);
            result = 31 * result + (bonusCallExternalId == null ? 0 : bonusCallExternalId.hashCode());
            result = 31 * result + callTag.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Information(" +
                    "departure=" + departure +
                    ", destination=" + destination +
                    ", fare=" + fare +
                    ", departureDong=" + departureDong +
                    ", transmission=" + transmission +
                    ", distanceToDeparture=" + distanceToDeparture +
                    ", distanceToDepartureMeter=" + distanceToDepartureMeter +
                    ", timeToDestination=" + timeToDestination +
                    ", serviceType=" + serviceType +
                    ", productType=" + productType +
                    ", buyer=" + buyer +
                    ", paymentInfo=" + paymentInfo +
                    ", viaNameList=" + viaNameList +
                    ", isRPDistanceToDeparture=" + isRPDistanceToDeparture +
                    ", waypoints=" + waypoints +
                    ", isHoneyCall=" + isHoneyCall +
                    ", isPreferredCall=" + isPreferredCall +
                    ", isBonusCall=" + isBonusCall +
                    ", bonusCallExternalId=" + bonusCallExternalId +
                    ", callTag=" + callTag +
                    ')';
        }

        /**
         * Each read mirrors one write in Information.writeToParcel. Reading one value out of turn
         * shifts every later value onto the wrong bytes.
         */
        public static final class InformationCreator implements Creator<BelriTia.Information> {
            @Override
            public Information createFromParcel(Parcel in) {
                LocationInfo departure = LocationInfo.CREATOR.createFromParcel(in);
                LocationInfo destination = LocationInfo.CREATOR.createFromParcel(in);
                int fare = in.readInt();
                String departureDong = in.readString();
                // The presence int is read first. The name string is read only when that int is
                // nonzero. valueOf throws IllegalArgumentException for a name that matches no
                // constant.
                AssignMode transmission = in.readInt() != 0 ? AssignMode.valueOf(in.readString()) : null;
                double distanceToDeparture = in.readDouble();
                double distanceToDepartureMeter = in.readDouble();
                int timeToDestination = in.readInt();
                AccountType2 serviceType = in.readInt() != 0 ? AccountType2.valueOf(in.readString()) : null;
                DriverType productType = in.readInt() != 0 ? DriverType.valueOf(in.readString()) : null;
                CallSource buyer = CallSource.valueOf(in.readString());
                PaymentInfo paymentInfo = PaymentInfo.CREATOR.createFromParcel(in);
                List viaNameList = in.createStringArrayList();
                boolean isRPDistanceToDeparture = in.readInt() != 0;
                int waypointsSize = in.readInt();
                // The list is sized from the parcelled count. A negative count makes the ArrayList
                // constructor throw, and a count of 0 gives an empty list with the loop skipped.
                List waypoints = new ArrayList(waypointsSize);

                // The loop runs exactly waypointsSize times, reading one LocationInfo block per
                // waypoint.
                for(int index = 0; index != waypointsSize; ++index) {
                    waypoints.add(LocationInfo.CREATOR.createFromParcel(in));
                }

                boolean isHoneyCall = in.readInt() != 0;
                boolean isPreferredCall = in.readInt() != 0;
                boolean isBonusCall = in.readInt() != 0;
                String bonusCallExternalId = in.readString();
                CallTag callTag = CallTag.valueOf(in.readString());
                // The constructor recomputes kmToDeparture and meterToDeparture from the two
                // distances just read.
                return new Information(
                        departure, destination, fare, departureDong, transmission, distanceToDeparture, distanceToDepartureMeter,
                        timeToDestination, serviceType, productType, buyer, paymentInfo, viaNameList, isRPDistanceToDeparture,
                        waypoints, isHoneyCall, isPreferredCall, isBonusCall, bonusCallExternalId, callTag
                );
            }

            /**
             * Android calls this when unparcelling arrays; the slots start out null.
             */
            @Override
            public Information[] newArray(int size) {
                return new Information[size];
            }
        }
    }

    /**
     * Returning 0 tells the Parcel that no file descriptors are carried in a BelriTia.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match BelriTiaCreator.createFromParcel field for field. A Parcel
     * holds no field names, so reordering, adding or dropping a write on only one side shifts
     * every later read onto the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.phase.name());
        dest.writeString(this.status.name());

        // When callInfo is present, its whole Information block is written right after the 1 flag
        // and before the callValueType flag.
        if (this.callInfo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.callInfo.writeToParcel(dest, flags);
        }

        if (this.callValueType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(this.callValueType.name());
        }

        dest.writeInt(this.isNew ? 1 : 0);
        dest.writeInt(this.viaExist ? 1 : 0);
        dest.writeLong(this.rootCallId);
        dest.writeInt(this.realHoneyCall ? 1 : 0);
        dest.writeInt(this.realPreferredCall ? 1 : 0);
        // The booster object writes its own fields inline after the 1 flag. When absent, only the
        // 0 is written.
        if (this.callCardBoosterInUse == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.callCardBoosterInUse.writeToParcel(dest, flags);
        }

        // acceptFrom has no presence flag, so it must be non-null when a BelriTia is written.
        dest.writeString(this.acceptFrom.name());
    }

    /**
     * The creator rebuilds a BelriTia by reading the values in writeToParcel's order and passing
     * them to the public constructor. The mutable flags come back as they were at write time.
     */
    public static final class BelriTiaCreator implements Parcelable.Creator<BelriTia> {

        @Override
        public BelriTia createFromParcel(Parcel in) {
            long id = in.readLong();
            CallPhase phase = CallPhase.valueOf(in.readString());
            CallStatus status = CallStatus.valueOf(in.readString());
            // A 0 flag gives null. Otherwise Information.CREATOR reads its whole nested block
            // before the next read here.
            Information callInfo = in.readInt() == 0 ? null : BelriTia.Information.CREATOR.createFromParcel(in);
            DispatchMode callValueType = in.readInt() == 0 ? null : DispatchMode.valueOf(in.readString());
            boolean isNew = in.readInt() != 0;
            boolean viaExist = in.readInt() != 0;
            long rootCallId = in.readLong();
            boolean realHoneyCall = in.readInt() != 0;
            // realPreferredCall stays false unless the int read is nonzero, so any nonzero value
            // reads as true, as for the other booleans.
            boolean realPreferredCall = false;
            if (in.readInt() != 0) {
                realPreferredCall = true;
            }

            // The booster is read only after its presence flag is nonzero; a 0 flag leaves it
            // null.
            CallCardBoosterInUse callCardBoosterInUse = in.readInt() == 0 ? null : CallCardBoosterInUse.CREATOR.createFromParcel(in);
            // acceptFrom is read last because it is the last value writeToParcel writes.
            CardType acceptFrom = CardType.valueOf(in.readString());
            return new BelriTia(id, phase, status, callInfo, callValueType, isNew, viaExist, rootCallId, realHoneyCall, realPreferredCall, callCardBoosterInUse, acceptFrom);
        }

        @Override
        public BelriTia[] newArray(int size) {
           return new BelriTia[size];
        }
    }

}
