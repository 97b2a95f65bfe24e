/*
 * Rebuilds objects from an Android Parcel for one of 30 target types; the integer kind fixed at
 * construction picks the type, so one class can serve as the Parcelable.Creator for all of them.
 * Kinds 0 to 9, 11 to 16 and 22 read values by position or hand the parcel to a type's own
 * constructor or CREATOR, so the reads must follow the exact order in which the writer wrote them.
 * All other kinds read a length-bounded record: ParcelReader.validate gives an end position, and
 * each field starts with a header int whose low 16 bits pick the field id. Unknown ids are
 * skipped, and ParcelReader.ensureAtEnd closes the record. newArray uses the same kind-to-type
 * mapping. Any kind that matches no case, whether above 28 or negative, falls to the
 * ResumeLocationEContinuation branch in both methods.
 */
package app.parcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import androidx.fragment.app.f1_2;
import androidx.fragment.app.m1_2;
import androidx.fragment.app.p1_2;
import androidx.versionedparcelable.ParcelImpl;

import repository.CallRepository;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.q;
import com.google.firebase.messaging.r_2;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.data.domain.Insurance;
import com.cyrifen.drive.driver.data.domain.RejectionItem;

import result.BadReviewViewModel;
import result.CallFareInfo;

import app.registration.RegisterResultState;
import app.registration.RegisterStep;

import app.driver.screen.MyInfoState;
import app.driver.screen.PageType;

import app.call2.AcceptCallContinuation;
import app.call2.CallDetailFragment;

import app.model.OcrResult;

import java.util.ArrayList;
import java.util.List;

import continuation.ConfigContinuation;
import continuation.LocationRepository;
import continuation.PlatformDataContinuation;
import continuation.PopupContinuation;
import continuation.SendCallStatusContinuation;

import analytics.AnalyticsSession;

import polling.Buyer;
import polling.LocationSlot;
import polling.PollingOptions;
import polling.ResumeLocationEContinuation;
import polling.ThrottledCallAction;

import tags.TagItem;

import booster.CallCardBooster;

import values.IntegerParcelable;

import xi.Intrinsics;

import reader.ParcelReader;

/**
 * Implemented as a raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[]. Callers cast the result to the type that matches the kind they chose.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both createFromParcel and newArray. Values 0 to 28 each have
     * their own branch. Every other value, including negatives, uses the default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is only seen later, when it silently
     * falls to the default branch.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch returns directly, so no branch falls through into another. The reads must
        // match the matching writer's order exactly, or later values come out shifted and wrong.
        switch (kind) {
            case 0:
                // The whole read is delegated to ParcelImpl's parcel constructor, which consumes
                // whatever it needs from the current position.
                return new ParcelImpl(parcel);
            case 1:
                return new androidx.fragment.app.b_2(parcel);
            case 2:
                return new androidx.fragment.app.c_2(parcel);
            case 3: {
                // Wire order for this kind is one string followed by one int.
                f1_2 fragmentInfo = new f1_2();
                String readString = parcel.readString();
                fragmentInfo.a = readString;
                fragmentInfo.b = parcel.readInt();
                return fragmentInfo;
            }
            case 4: {
                // e, f and g get starting values here and are then replaced by the reads below.
                // The fixed wire order is: two string lists, a typed array of fragment b_2, an
                // int, a string, a string list, a typed list of fragment c_2, and a typed list of
                // f1_2.
                m1_2 managerState = new m1_2();
                managerState.e = null;
                managerState.f = new ArrayList();
                managerState.g = new ArrayList();
                managerState.a = parcel.createStringArrayList();
                managerState.b = parcel.createStringArrayList();
                managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.d = parcel.readInt();
                managerState.e = parcel.readString();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.h = parcel.createTypedArrayList(f1_2.CREATOR);
                return managerState;
            }
            case 5:
                return new p1_2(parcel);
            case 6: {
                // The CallRepository parcel constructor runs first and reads whatever it needs.
                // Only after that come the six reads below, in this order: string, float, int,
                // string, int, int.
                CallRepository callRepository = new CallRepository(parcel);
                callRepository.name = parcel.readString();
                callRepository.progress = parcel.readFloat();
                // The flag is true only when the stored int is exactly 1. For example, a stored 2
                // gives false, not true.
                callRepository.active = parcel.readInt() == 1;
                callRepository.path = parcel.readString();
                callRepository.mode = parcel.readInt();
                callRepository.count = parcel.readInt();
                return callRepository;
            }
            case 7: {
                // Wire order is start, end, openAt, then validator. The b_2 constructor takes
                // validator before openAt, so the local variables bridge the two orders.
                q start = (q) parcel.readParcelable(q.class.getClassLoader());
                q end = (q) parcel.readParcelable(q.class.getClassLoader());
                q openAt = (q) parcel.readParcelable(q.class.getClassLoader());
                d_2 validator = (d_2) parcel.readParcelable(d_2.class.getClassLoader());
                // The trailing int is read only after all four parcelables, because Java evaluates
                // the readInt argument after the locals already read above.
                return new b_2(start, end, validator, openAt, parcel.readInt());
            }
            case 8:
                return new d_2(parcel.readLong());
            case 9:
                // Java evaluates arguments left to right, so the first int on the wire becomes the
                // first argument of q.a.
                return q.a(parcel.readInt(), parcel.readInt());
            case 10: {
                // The returned end marks where this record stops. The loop below reads fields only
                // while dataPosition is before it.
                int end = ParcelReader.validate(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header. For example, a header
                    // of 0x00080002 becomes field id 2. The full header is still handed to the
                    // ParcelReader helpers.
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // If field id 2 never appears, bundle stays null and r_2 is built with
                        // null.
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                // Called after the loop so the record's end is checked before the object is
                // returned.
                ParcelReader.ensureAtEnd(parcel, end);
                return new r_2(bundle);
            }
            case 11: {
                Intrinsics.e("parcel", parcel);
                int resultCode = parcel.readInt();
                // An int of 0 before the Intent marks null. Any other value means an Intent
                // follows and is read with Intent.CREATOR.
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                // The Intent goes first as a constructor argument even though resultCode was read
                // first from the parcel.
                return new BadReviewViewModel(data, resultCode);
            }
            case 12: {
                Intrinsics.e("inParcel", parcel);
                // The sender is read with IntentSender's class loader and passed through
                // Intrinsics.checkNotNull before the cast.
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(intentSender);
                // The arguments are evaluated left to right, so the wire order is sender, Intent,
                // then two ints.
                return new CallFareInfo((IntentSender) intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 13: {
                // The IntegerParcelable parcel constructor reads first. After it, one value is
                // read with readValue, which can return null, so value may end up null.
                IntegerParcelable integerParcelable = new IntegerParcelable(parcel);
                integerParcelable.value = (Integer) parcel.readValue(IntegerParcelable.class.getClassLoader());
                return integerParcelable;
            }
            case 14: {
                Intrinsics.e("parcel", parcel);
                // Enum valueOf throws IllegalArgumentException when the stored name matches no
                // RegisterStep constant, so the enum constants and the writer must stay in step.
                RegisterStep step = RegisterStep.valueOf(parcel.readString());
                Object ocrValue;
                // A 0 int means no OcrResult follows. Any other value means one does, read through
                // OcrResult.CREATOR.
                if (parcel.readInt() == 0) {
                    ocrValue = null;
                } else {
                    ocrValue = OcrResult.CREATOR.createFromParcel(parcel);
                }
                OcrResult ocrResult = (OcrResult) ocrValue;
                String title = parcel.readString();
                String message = parcel.readString();
                int rejectionCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                // A count of 0 gives an empty list and reads nothing more.
                ArrayList rejections = new ArrayList(rejectionCount);
                // The loop reads exactly rejectionCount RejectionItem records. For example, a
                // count of 3 reads three records back to back.
                for (int i = 0; i != rejectionCount; i++) {
                    rejections.add(RejectionItem.CREATOR.createFromParcel(parcel));
                }
                return new RegisterResultState(step, ocrResult, title, message, rejections);
            }
            case 15: {
                Intrinsics.e("parcel", parcel);
                // As with RegisterStep, an unknown or null stored name makes valueOf throw instead
                // of returning a default.
                PageType pageType = PageType.valueOf(parcel.readString());
                String name = parcel.readString();
                String description = parcel.readString();
                Object accountValue;
                // Both optional objects in this record use the same marker: an int of 0 means
                // absent and anything else means present. Each marker sits just before its own
                // object.
                if (parcel.readInt() == 0) {
                    accountValue = null;
                } else {
                    accountValue = DriverAccount.CREATOR.createFromParcel(parcel);
                }
                DriverAccount driverAccount = (DriverAccount) accountValue;
                String note = parcel.readString();
                Insurance insurance = null;
                if (parcel.readInt() != 0) {
                    insurance = Insurance.CREATOR.createFromParcel(parcel);
                }
                // The arguments follow the wire order: page type, two strings, account, note,
                // insurance.
                return new MyInfoState(pageType, name, description, driverAccount, note, insurance);
            }
            case 16:
                Intrinsics.e("parcel", parcel);
                // The single stored string must name a CallDetailFragment constant, or valueOf
                // throws.
                return new AcceptCallContinuation(CallDetailFragment.valueOf(parcel.readString()));
            case 17: {
                // Known field ids here are 1, 2, 3, 4 and 6. Any other id, including 5, is
                // skipped.
                int end = ParcelReader.validate(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String tag = null;
                // type stays 0 and the other four stay null when their fields are absent from the
                // record.
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            type = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            secondBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 6:
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // A missing field never fails the read. It only leaves that default in place.
                return new PlatformDataContinuation(type, firstBinder, secondBinder, pendingIntent, tag);
            }
            case 18: {
                int end = ParcelReader.validate(parcel);
                ArrayList boosters = null;
                // boosters and locationRequest stay null if their fields are absent. Ids 2, 3, 4,
                // 6, 7, 10 and anything above 14 are skipped.
                LocationRequest locationRequest = null;
                boolean hideFromAppOps = false;
                boolean forceCoarseLocation = false;
                boolean exemptFromThrottle = false;
                boolean bypass = false;
                // When field 14 is absent, maxWaitTime keeps Long.MAX_VALUE.
                long maxWaitTime = Long.MAX_VALUE;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 5:
                            boosters = ParcelReader.createTypedList(parcel, header, CallCardBooster.CREATOR);
                            break;
                        case 8:
                            hideFromAppOps = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            forceCoarseLocation = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            exemptFromThrottle = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            bypass = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            // Read and discarded.
                            ParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            maxWaitTime = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the request before the boosters list, in the reverse of
                // their field id order.
                return new ConfigContinuation(locationRequest, boosters, hideFromAppOps, forceCoarseLocation, exemptFromThrottle, bypass, maxWaitTime);
            }
            case 19: {
                int end = ParcelReader.validate(parcel);
                // Without field 1, operation defaults to 1, not 0.
                int operation = 1;
                IBinder clientBinder = null;
                String tag = null;
                IBinder listenerBinder = null;
                PendingIntent pendingIntent = null;
                IBinder callbackBinder = null;
                ConfigContinuation configContinuation = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            operation = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The nested ConfigContinuation is read through its own CREATOR, which
                            // reads its own length-bounded record inside this one.
                            configContinuation = (ConfigContinuation) ParcelReader.createParcelable(parcel, header, ConfigContinuation.CREATOR);
                            break;
                        case 3:
                            listenerBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            callbackBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            clientBinder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 8:
                            tag = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order differs from the field ids: listener (3), then callback
                // (5), then pending intent (4), then client (6), then tag (8).
                return new PopupContinuation(operation, configContinuation, listenerBinder, callbackBinder, pendingIntent, clientBinder, tag);
            }
            case 20: {
                int end = ParcelReader.validate(parcel);
                // Ids 2 and 5 are not handled and are skipped. uid defaults to 0 and the other
                // fields to null.
                int uid = 0;
                String packageName = null;
                String attributionTag = null;
                String listenerId = null;
                ArrayList tagItems = null;
                LocationRepository parent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            uid = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            packageName = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            attributionTag = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            listenerId = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            // The parent is read as a nested LocationRepository through
                            // LocationRepository.CREATOR, so a record can hold another record of
                            // the same type.
                            parent = (LocationRepository) ParcelReader.createParcelable(parcel, header, LocationRepository.CREATOR);
                            break;
                        case 8:
                            tagItems = ParcelReader.createTypedList(parcel, header, TagItem.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes tagItems before parent, even though parent has the lower
                // field id.
                return new LocationRepository(uid, packageName, attributionTag, listenerId, tagItems, parent);
            }
            case 21: {
                int end = ParcelReader.validate(parcel);
                // Only field id 1 is recognised. Without it, status stays null.
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SendCallStatusContinuation(status);
            }
            case 22: {
                AnalyticsSession analyticsSession = new AnalyticsSession(parcel);
                // The AnalyticsSession constructor reads first, then one byte follows. Any byte
                // other than 0 sets enabled to true.
                analyticsSession.enabled = parcel.readByte() != 0;
                return analyticsSession;
            }
            case 23: {
                int end = ParcelReader.validate(parcel);
                LocationRepository client = null;
                // Defaults when fields are absent: maxAge is Long.MAX_VALUE, granularity is 0,
                // bypass is false, and client is null.
                long maxAge = Long.MAX_VALUE;
                int granularity = 0;
                boolean bypass = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            maxAge = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            granularity = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bypass = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                        // Id 4 is grouped with default and skipped, while id 5 below is still read
                        // as the client.
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        case 5:
                            client = (LocationRepository) ParcelReader.createParcelable(parcel, header, LocationRepository.CREATOR);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is maxAge, granularity, bypass, client, which matches the
                // field ids 1, 2, 3, then 5.
                return new PollingOptions(maxAge, granularity, bypass, client);
            }
            case 24: {
                int end = ParcelReader.validate(parcel);
                // Defaults are cellStatus 1, wifiStatus 1 and locationStatus 1000. elapsedTime is
                // 0 and slots is null.
                int cellStatus = 1;
                int wifiStatus = 1;
                int locationStatus = 1000;
                long elapsedTime = 0;
                LocationSlot[] slots = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            cellStatus = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            wifiStatus = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            elapsedTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            locationStatus = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            slots = (LocationSlot[]) ParcelReader.createTypedArray(parcel, header, LocationSlot.CREATOR);
                            break;
                        case 6:
                            // Field 6 is read as a boolean and its value is thrown away, so the
                            // read position still moves past it.
                            ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // locationStatus has field id 4 but is the first constructor argument, ahead of
                // the cell and wifi values.
                return new LocationAvailability(locationStatus, cellStatus, wifiStatus, elapsedTime, slots);
            }
            case 25: {
                int end = ParcelReader.validate(parcel);
                int granularity = 0;
                int throttleBehavior = 0;
                long maxUpdateAge = -1;
                // workSource starts as a new empty WorkSource, so it is never null unless field 16
                // itself gives a null value.
                WorkSource workSource = new WorkSource();
                float minDistance = 0.0f;
                LocationRepository impersonation = null;
                boolean waitForAccurateLocation = false;
                boolean bypass = false;
                long expirationTime = Long.MAX_VALUE;
                int maxUpdates = Integer.MAX_VALUE;
                long duration = Long.MAX_VALUE;
                // Each default below is kept when its field is absent. For example, a record
                // holding only field 1 with value 100 gives priority 100 and interval 3600000.
                int priority = 102;
                long interval = 3600000;
                long minUpdateInterval = 600000;
                long maxUpdateDelay = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            interval = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            minUpdateInterval = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                        case 14:
                        // Ids 4 and 14, together with any unknown id, are skipped without being
                        // read into a value.
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        case 5:
                            expirationTime = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            maxUpdates = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            // The float is read straight from the parcel after ensureSize checks
                            // the header against the size 4, not through a ParcelReader read
                            // helper.
                            ParcelReader.ensureSize(parcel, header, 4);
                            minDistance = parcel.readFloat();
                            break;
                        case 8:
                            maxUpdateDelay = ParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            duration = ParcelReader.readLong(parcel, header);
                            break;
                        case 11:
                            maxUpdateAge = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            granularity = ParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            throttleBehavior = ParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            bypass = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 16:
                            workSource = (WorkSource) ParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            impersonation = (LocationRepository) ParcelReader.createParcelable(parcel, header, LocationRepository.CREATOR);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // There are fifteen constructor arguments. Their order (for example maxUpdateDelay
                // before expirationTime) is not the field id order, so match them by name when
                // changing this.
                return new LocationRequest(priority, interval, minUpdateInterval, maxUpdateDelay, expirationTime, duration, maxUpdates, minDistance, waitForAccurateLocation, maxUpdateAge, granularity, throttleBehavior, bypass, workSource, impersonation);
            }
            case 26: {
                int end = ParcelReader.validate(parcel);
                // Without field 1, the static LocationResult.b list is used as the locations, not
                // null.
                List list = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        list = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationResult(list);
            }
            case 27: {
                int end = ParcelReader.validate(parcel);
                // requests stays null when field 1 is absent, and both flags default to false.
                ArrayList requests = null;
                boolean alwaysShow = false;
                boolean needBle = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            requests = ParcelReader.createTypedList(parcel, header, LocationRequest.CREATOR);
                            break;
                        case 2:
                            alwaysShow = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            needBle = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ThrottledCallAction(requests, alwaysShow, needBle);
            }
            case 28: {
                int end = ParcelReader.validate(parcel);
                Status status = null;
                ResumeLocationEContinuation resumeLocationEContinuation = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
                            break;
                        case 2:
                            // The nested ResumeLocationEContinuation is read through its own
                            // CREATOR inside this record's bounds.
                            resumeLocationEContinuation = (ResumeLocationEContinuation) ParcelReader.createParcelable(parcel, header, ResumeLocationEContinuation.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Buyer(status, resumeLocationEContinuation);
            }
            default: {
                int end = ParcelReader.validate(parcel);
                // All six flags default to false. Field ids 1 to 6 map to the constructor
                // arguments in the same order.
                boolean gpsUsable = false;
                boolean networkUsable = false;
                boolean bleUsable = false;
                boolean gpsPresent = false;
                boolean networkPresent = false;
                boolean blePresent = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            gpsUsable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            networkUsable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            bleUsable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            gpsPresent = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            networkPresent = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            blePresent = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // This branch also serves every kind outside 0 to 28, so a mistaken kind yields
                // this type instead of an error.
                return new ResumeLocationEContinuation(gpsUsable, networkUsable, bleUsable, gpsPresent, networkPresent, blePresent);
            }
        }
    }

    /**
     * Returns an array of the type that createFromParcel builds for the same kind. Parcel uses it
     * for typed arrays, so the element type must match.
     */
    @Override
    public final Object[] newArray(int i) {
        // This switch must use the same kind-to-type pairs as createFromParcel. If it did not, an
        // array would hold a type its elements cannot be cast to.
        switch (this.kind) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new androidx.fragment.app.b_2[i];
            case 2:
                return new androidx.fragment.app.c_2[i];
            case 3:
                return new f1_2[i];
            case 4:
                return new m1_2[i];
            case 5:
                return new p1_2[i];
            case 6:
                return new CallRepository[i];
            case 7:
                return new b_2[i];
            case 8:
                return new d_2[i];
            case 9:
                return new q[i];
            case 10:
                return new r_2[i];
            case 11:
                return new BadReviewViewModel[i];
            case 12:
                return new CallFareInfo[i];
            case 13:
                return new IntegerParcelable[i];
            case 14:
                return new RegisterResultState[i];
            case 15:
                return new MyInfoState[i];
            case 16:
                return new AcceptCallContinuation[i];
            case 17:
                return new PlatformDataContinuation[i];
            case 18:
                return new ConfigContinuation[i];
            case 19:
                return new PopupContinuation[i];
            case 20:
                return new LocationRepository[i];
            case 21:
                return new SendCallStatusContinuation[i];
            case 22:
                return new AnalyticsSession[i];
            case 23:
                return new PollingOptions[i];
            case 24:
                return new LocationAvailability[i];
            case 25:
                return new LocationRequest[i];
            case 26:
                return new LocationResult[i];
            case 27:
                return new ThrottledCallAction[i];
            case 28:
                return new Buyer[i];
            // This matches the default branch of createFromParcel, so any unmatched kind gives
            // ResumeLocationEContinuation arrays.
            default:
                return new ResumeLocationEContinuation[i];
        }
    }
}
