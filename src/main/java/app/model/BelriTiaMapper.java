/*
 * Converts a LiveCallDtoWithAlliance into a CallListInfo by turning each CallDto in its call list
 * into a BelriTia card. The list-level flags, new-call lists and booster are carried across, with
 * a default put in wherever the DTO holds null. Start, end and waypoint addresses go through the
 * AddressMapper of one lazily built DestinationLocationProvider, which every conversion shares.
 * Each card's money, distance, waypoint and tag data are packed into a BelriTia.Information.
 * isWithinRange later tests such an Information against a distance limit.
 */
package app.model;

import app.driver2.CallCardBooster;
import app.driver2.CallDto;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.driver2.Place;
import app.driver2.LiveCallDtoWithAlliance;
import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;
import app.mapper.AddressMapper;
import app.mapper.DestinationLocationProvider;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BelriTiaMapper {

	public static final int UNSET = 0;
	private static final kotlin.Lazy belriTiaMapperWithAlliance$delegate = kotlin.LazyKt.lazy(DestinationLocationProvider::new);

	/**
	 * Inclusive limit: a distance exactly equal to maxDistance counts as within range, and 3.0
	 * against a limit of 3.0 returns true.
	 */
	public static final boolean isWithinRange(BelriTia.Information information, double maxDistance) {
		return information.getDistanceToDeparture() <= maxDistance;
	}

	/**
	 * Builds one BelriTia per CallDto, in list order, and wraps the results with the top-level
	 * fields. Null Booleans become false and null lists become empty lists, so CallListInfo never
	 * receives those nulls.
	 */
	public static final CallListInfo toCallList(LiveCallDtoWithAlliance liveCallDtoWithAlliance) {
		Intrinsics.checkNotNullParameter(liveCallDtoWithAlliance, "<this>");
		Boolean active = liveCallDtoWithAlliance.getShowInsourcingButton();
		boolean isActive = active != null ? active.booleanValue() : false;
		Iterable calls = liveCallDtoWithAlliance.getCallList();
		// collectionSizeOrDefault uses the real size when calls is a Collection and 10 otherwise,
		// so the capacity is only a sizing hint.
		ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(calls, 10));
		Iterator it = calls.iterator();
		// reset on every pass, so it holds the empty list once the loop ends
		List waypointLocations;

		while (true) {
			boolean hasNext = it.hasNext();
			waypointLocations = kotlin.collections.CollectionsKt.emptyList();
			if (!hasNext) {
				break;
			}
			CallDto callDto = (CallDto) it.next();
			// The provider is created on the first getValue and reused for every call and every
			// later conversion.
			DestinationLocationProvider destinationLocationProvider = (DestinationLocationProvider) belriTiaMapperWithAlliance$delegate.getValue();
			destinationLocationProvider.getClass();
			Intrinsics.checkNotNullParameter(callDto, "input");
			long callId = callDto.getCallId();
			// Every card built here starts with the same phase, status and card type (CALLLIST,
			// set below), whatever the DTO holds.
			CallModels.CallPhase phase = CallModels.CallPhase.CALLING;
			CallModels.CallStatus status = CallModels.CallStatus.WAITING_ACCEPT;
			AddressMapper addressMapper = destinationLocationProvider.getLocationInfoMapper();
			Place startAddress = callDto.getStart();
			// toAddress is called statically. The getClass() call above only dereferences the
			// mapper, so a null mapper would throw here instead of being ignored.
			addressMapper.getClass();
			LocationInfo startLocation = AddressMapper.toAddress(startAddress);
			AddressMapper addressMapper2 = destinationLocationProvider.getLocationInfoMapper();
			Place endAddress = callDto.getEnd();
			addressMapper2.getClass();
			LocationInfo endLocation = AddressMapper.toAddress(endAddress);
			AssignMode transmission = callDto.getTransmission();
			boolean isReserved = callDto.getRpRequestTime() != null;
			// Turns meters into kilometers, so 2500 m gives 2.5, while the next line keeps the raw
			// meter value for the same distance.
			double callDist = 0.001 * callDto.getDistanceToDepartureMeter();
			double distance = callDto.getDistanceToDepartureMeter();
			int waitMins = callDto.getRpTimeMinutes();
			// Both this fare and the payment fare below come from the driver's gross income, and
			// each falls back to 0 when that is null.
			Integer fare = callDto.getDriverGrossIncome();
			int fareValue = fare != null ? fare.intValue() : 0;
			Integer paymentFare = callDto.getDriverGrossIncome();
			int paymentFareValue = paymentFare != null ? paymentFare.intValue() : 0;
			Integer extraFare = callDto.getDriverCashToReceive();
			int extraFareValue = extraFare != null ? extraFare.intValue() : 0;
			PaymentMethod paymentMethod = callDto.getPaymentType();
			CashLaterSaveOption cashLaterSaveOption = callDto.getPaymentSubType();
			Integer commission = callDto.getBonusPoint();
			PaymentInfo paymentInfo = new PaymentInfo(paymentFareValue, paymentMethod, cashLaterSaveOption, commission, extraFareValue);
			// The call source is derived from three inputs together: the call type, the bonus flag
			// and the service type.
			CallSource callSource = CallSourceKt.resolveCallSource(callDto.getCallType(), callDto.isBonusCall(), callDto.getServiceType());
			Iterable waypoints = callDto.getWaypoints();
			List waypointNames;
			// When the DTO has no waypoints, waypointNames stays null. A waypoint whose display
			// name is null contributes "" instead, which keeps the names aligned one-to-one with
			// the waypoints.
			if (waypoints != null) {
				ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(waypoints, 10));
				for (Place waypoint : (Iterable<Place>) waypoints) {
					String name = waypoint.getDisplayName();
					if (name == null) {
						name = "";
					}
					names.add(name);
				}
				waypointNames = kotlin.collections.CollectionsKt.toList(names);
			} else {
				waypointNames = null;
			}
			AccountType2 accountType = callDto.getServiceType();
			DriverType productType = callDto.getProductType();
			Iterable waypoints2 = callDto.getWaypoints();
			// Without waypoints, waypointLocations keeps the empty list set at the top of this
			// pass. Location lists are therefore empty, never null, unlike waypointNames.
			if (waypoints2 != null) {
				ArrayList locations = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(waypoints2, 10));
				for (Place waypoint : (Iterable<Place>) waypoints2) {
					destinationLocationProvider.getLocationInfoMapper().getClass();
					locations.add(AddressMapper.toAddress(waypoint));
				}
				waypointLocations = kotlin.collections.CollectionsKt.toList(locations);
			}
			String memo = callDto.getBonusCallExternalId();
			CallTag tag = callDto.getCallTag();
			// The stored tag defaults to NONE, but isHoney and isPrefer read the raw tag again, so
			// a null tag makes both false.
			if (tag == null) {
				tag = CallTag.NONE;
			}
			boolean isHoney = callDto.getCallTag() == CallTag.HONEY;
			boolean isPrefer = callDto.getCallTag() == CallTag.PREFER;
			boolean isAlliance = callDto.isBonusCall();
			BelriTia.Information information = new BelriTia.Information(
					startLocation,
					endLocation,
					fareValue,
					null,
					transmission,
					callDist,
					distance,
					waitMins,
					accountType,
					productType,
					callSource,
					paymentInfo,
					waypointNames,
					isReserved,
					waypointLocations,
					isHoney,
					isPrefer,
					isAlliance,
					memo,
					tag);
			boolean hasWaypoints;
			// hasWaypoints is true only for a non-null, non-empty waypoint collection. An empty
			// list gives false, even though it still yields empty name and location lists.
			if (callDto.getWaypoints() != null) {
				Collection collection = callDto.getWaypoints();
				if (collection != null ? !collection.isEmpty() : false) {
					hasWaypoints = true;
				} else {
					hasWaypoints = false;
				}
			} else {
				hasWaypoints = false;
			}
			// A null root call id is stored as 0.
			Long timestamp = callDto.getRootCallId();
			long timestampValue = timestamp != null ? timestamp.longValue() : 0L;
			CardType cardType = CardType.CALLLIST;
			arrayList.add(new BelriTia(
					callId,
					phase,
					status,
					information,
					null,
					false,
					hasWaypoints,
					timestampValue,
					false,
					false,
					null,
					cardType));
		}

		// Copies the built cards into the list handed to CallListInfo.
		List call = kotlin.collections.CollectionsKt.toList(arrayList);
		List list9 = liveCallDtoWithAlliance.getNewCallIds();
		// After the loop waypointLocations is always the empty list, so a null new-call id list,
		// and likewise a null new-call list below, becomes empty.
		List list3 = list9 != null ? kotlin.collections.CollectionsKt.toList(list9) : waypointLocations;
		Boolean e = liveCallDtoWithAlliance.getRequestReverseGeo();
		boolean allianceActive = e != null ? e.booleanValue() : false;
		List list10 = liveCallDtoWithAlliance.getNewCalls();
		List list4 = list10 != null ? kotlin.collections.CollectionsKt.toList(list10) : waypointLocations;
		CallCardBooster booster = liveCallDtoWithAlliance.getCallCardBooster();
		// When the DTO carries no booster, a default CallCardBooster is built, so the result
		// always has one.
		CallCardBooster call3 = booster == null ? new CallCardBooster(0, null, null, null, 15, null) : booster;
		return new CallListInfo(isActive, call, list3, allianceActive, list4, call3);
	}

}
