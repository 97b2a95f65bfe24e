/*
 * Maps an OnAllocStatusDto to a BelriTia in one pass. Call id, phase and status are copied as they
 * are. The waiting-accept branch builds the Information block from locations, payment, waypoints
 * and tags. The tail derives the dispatch mode, waypoint flag, root id, booster and card type,
 * with defaults where values are missing.
 */
package app.mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.dispatch2.OnAllocStatusDto;
import app.driver2.CallCardBoosterInUse;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.driver2.Place;
import app.dto.CashLaterSaveOption;
import app.dto.DispatchMode;
import app.dto.PaymentMethod;
import app.model.AssignMode;
import app.model.CallModels;
import app.model.CallSource;
import app.model.BelriTia;
import app.model.LocationInfo;
import app.model.PaymentInfo;

/**
 * Builds a BelriTia from an allocation status update. Ticket fields are always set, but call
 * details are only filled for calls waiting to be accepted.
 */
public final class ReservationMapper {
   public static final int $stable = 8;
   /**
    * Both mappers are created by getValue inside the waiting-accept branch, so a status update in
    * any other state creates neither.
    */
   private final Lazy locationInfoMapper$delegate = kotlin.LazyKt.lazy(LocationMapper::new);
   private final Lazy displayAddressMapper$delegate = kotlin.LazyKt.lazy(AddressMapper::new);

   public final BelriTia toReservation(final OnAllocStatusDto input) {
      long callId = input.getCallId();
      CallModels.CallPhase callPhase = input.getCallPhase();
      CallModels.CallStatus callStatus = input.getCallStatus();
      // Stays null for every status other than WAITING_ACCEPT, and the BelriTia is then built with
      // a null information block.
      BelriTia.Information information = null;
      if (input.getCallStatus() == CallModels.CallStatus.WAITING_ACCEPT) {
         // Start and end are required in this branch: requireNonNull throws NullPointerException
         // if either is missing.
         LocationInfo start = ((LocationMapper)this.locationInfoMapper$delegate.getValue()).toLocation(Objects.requireNonNull(input.getStart()));
         LocationInfo destination = ((LocationMapper)this.locationInfoMapper$delegate.getValue()).toLocation(Objects.requireNonNull(input.getEnd()));
         AssignMode transmission = input.getTransmission();
         AssignMode assignMode = transmission;
         // A missing transmission defaults to AUTO.
         if (transmission == null) {
            assignMode = AssignMode.AUTO;
         }

         Double distanceMeter = input.getDistanceToDepartureMeter();
         double distance;
         if (distanceMeter != null) {
            // metres to kilometres
            distance = distanceMeter * 0.001;
         } else {
            distance = 0.0;
         }

         // The same meter value is read again and kept unscaled, so 1500.0 meters gives distance
         // 1.5 and distanceToDeparture 1500.0.
         distanceMeter = input.getDistanceToDepartureMeter();
         double distanceToDeparture;
         if (distanceMeter != null) {
            distanceToDeparture = distanceMeter;
         } else {
            distanceToDeparture = 0.0;
         }

         // A null waiting time in minutes becomes 0.
         Integer value = input.getRpTimeMinutes();
         int defaultValue = 0;
         int rpTimeMinutes;
         if (value != null) {
            rpTimeMinutes = value;
         } else {
            rpTimeMinutes = 0;
         }

         // amount and grossIncome both come from the driver gross income, and each is 0 when it is
         // null.
         value = input.getDriverGrossIncome();
         int amount;
         if (value != null) {
            amount = value;
         } else {
            amount = 0;
         }

         PaymentMethod paymentMethod = input.getPaymentType();
         CashLaterSaveOption cashLaterSaveOption = input.getPaymentSubType();
         Integer bonusPoint = input.getBonusPoint();
         value = input.getDriverGrossIncome();
         int grossIncome;
         if (value != null) {
            grossIncome = value;
         } else {
            grossIncome = 0;
         }

         // Cash to receive starts at defaultValue 0 and is overwritten only when the DTO supplies
         // a value.
         value = input.getDriverCashToReceive();
         int cashToReceive = defaultValue;
         if (value != null) {
            cashToReceive = value;
         }

         // Payment method, sub type and bonus point are passed on without defaults.
         PaymentInfo paymentInfo = new PaymentInfo(grossIncome, paymentMethod, cashLaterSaveOption, bonusPoint, cashToReceive);
         CallSource callSource;
         // Only an explicit true bonus flag selects TMAP_BONUS; null or false gives TMAP.
         if (input.getBonusCall() != null && input.getBonusCall()) {
            callSource = CallSource.TMAP_BONUS;
         } else {
            callSource = CallSource.TMAP;
         }

         Iterable<Place> waypoints = input.getWaypoints();
         List waypointNames;
         // A null waypoint list gives null names here, while the locations below become an empty
         // list. Each waypoint with a null POI name contributes "".
         if (waypoints != null) {
            ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(waypoints, 10));
            Iterator<Place> iterator = waypoints.iterator();

            while(iterator.hasNext()) {
               Place item = iterator.next();
               String poiName = item.getPoiName();
               String name = poiName;
               if (poiName == null) {
                  name = "";
               }

               names.add(name);
            }

            waypointNames = CollectionsKt.toList(names);
         } else {
            waypointNames = null;
         }

         Iterable<Place> addressWaypoints = input.getWaypoints();
         List waypointLocations;
         if (addressWaypoints != null) {
            ArrayList<LocationInfo> locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressWaypoints, 10));
            Iterator<Place> iterator = addressWaypoints.iterator();

            while(iterator.hasNext()) {
               // Converts each waypoint Place in order, so the locations line up index by index
               // with waypointNames.
               locations.add(
                  ((AddressMapper)this.displayAddressMapper$delegate.getValue()).toAddress(iterator.next())
               );
            }

            waypointLocations = CollectionsKt.toList(locations);
         } else {
            waypointLocations = EmptyList.INSTANCE;
         }

         String bonusCallExternalId = input.getBonusCallExternalId();
         CallTag tag = input.getCallTag();
         CallTag callTag = tag;
         // callTag defaults to NONE, but honey and prefer compare the raw tag, so a null tag
         // leaves both false.
         if (tag == null) {
            callTag = CallTag.NONE;
         }

         boolean honey;
         if (input.getCallTag() == CallTag.HONEY) {
            honey = true;
         } else {
            honey = false;
         }

         boolean prefer;
         if (input.getCallTag() == CallTag.PREFER) {
            prefer = true;
         } else {
            prefer = false;
         }

         Boolean bonusCall = input.getBonusCall();
         boolean isBonusCall;
         if (bonusCall != null) {
            isBonusCall = bonusCall;
         } else {
            isBonusCall = false;
         }

         // The arguments are positional: the fourth is always null and the fourteenth always true.
         // callSource and isBonusCall both derive from the same bonus flag.
         information = new BelriTia.Information(
            start,
            destination,
            amount,
            null,
            assignMode,
            distance,
            distanceToDeparture,
            rpTimeMinutes,
            input.getServiceType(),
            input.getProductType(),
            callSource,
            paymentInfo,
            waypointNames,
            true,
            waypointLocations,
            honey,
            prefer,
            isBonusCall,
            bonusCallExternalId,
            callTag
         );
      }

      DispatchMode dispatchMode = input.getCallValueType();
      // True only for a non-null, non-empty waypoint list, and computed for every status.
      boolean hasWaypoints = false;
      if (input.getWaypoints() != null) {
         Collection waypoints = input.getWaypoints();
         if (waypoints != null && !waypoints.isEmpty()) {
            hasWaypoints = true;
         }
      }

      Long rootCallId = input.getRootCallId();
      long rootId;
      if (rootCallId != null) {
         rootId = rootCallId;
      } else {
         // A missing root call id becomes 0.
         rootId = 0L;
      }

      CallCardBoosterInUse callCardBoosterInUse = input.getCallCardBoosterInUse();
      CallCardBoosterInUse boosterInUse = callCardBoosterInUse;
      if (callCardBoosterInUse == null) {
         // A missing booster is replaced by a default instance built with nulls and 15 as its
         // fifth argument.
         boosterInUse = new CallCardBoosterInUse(null, null, null, null, 15, null);
      }

      CardType acceptFrom = input.getAcceptFrom();
      CardType cardType = acceptFrom;
      if (acceptFrom == null) {
         // A missing accept source defaults to CARD.
         cardType = CardType.CARD;
      }

      // The sixth, ninth and tenth arguments are always false.
      return new BelriTia(
         callId, callPhase, callStatus, information, dispatchMode, false, hasWaypoints, rootId, false, false, boosterInUse, cardType
      );
   }
}
