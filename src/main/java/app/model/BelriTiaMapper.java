package app.model;

import app.driver2.CallCardBooster;
import app.driver2.CallDto;
import app.driver2.CallTag;
import app.driver2.CardType;
import app.driver2.DisplayAddress;
import app.driver2.LiveCallDtoWithAlliance;
import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;
import app.mapper.AddressMapper;
import app.mapper.DestinationLocationProvider;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class BelriTiaMapper {

	public static final int UNSET = 0;
	private static final ji.h_2 belriTiaMapperWithAlliance$delegate = i4_2.u(new lh.o_2(8));

	/**
	 * The bound is inclusive, so a distance exactly equal to maxDistance counts as within range.
	 */
	public static final boolean isWithinRange(BelriTia.Information information, double maxDistance) {
		return information.getDistance() <= maxDistance;
	}

	/**
	 * Every call becomes a ticket in the CALLING phase with WAITING_ACCEPT status. A null active
	 * flag reads as false, and a missing booster is replaced by a default one.
	 */
	public static final CallListInfo toCallList(LiveCallDtoWithAlliance liveCallDtoWithAlliance) {
		Intrinsics.checkNotNullParameter(liveCallDtoWithAlliance, "<this>");
		Boolean active = liveCallDtoWithAlliance.getActive();
		boolean isActive = active != null ? active.booleanValue() : false;
		Iterable calls = liveCallDtoWithAlliance.getCalls();
		ArrayList arrayList = new ArrayList(ki.r_2.g0(calls, 10));
		Iterator it = calls.iterator();
		// reset on every pass, so it holds the empty list once the loop ends
		List waypointLocations;

		while (true) {
			boolean hasNext = it.hasNext();
			waypointLocations = ki.v_2.a;
			if (!hasNext) {
				break;
			}
			CallDto callDto = (CallDto) it.next();
			DestinationLocationProvider destinationLocationProvider = (DestinationLocationProvider) belriTiaMapperWithAlliance$delegate.getValue();
			destinationLocationProvider.getClass();
			Intrinsics.checkNotNullParameter(callDto, "input");
			long callId = callDto.getCallId();
			CallModels.CallPhase phase = CallModels.CallPhase.CALLING;
			CallModels.CallStatus status = CallModels.CallStatus.WAITING_ACCEPT;
			AddressMapper addressMapper = destinationLocationProvider.getLocationInfoMapper();
			DisplayAddress startAddress = callDto.getStartAddress();
			addressMapper.getClass();
			LocationInfo startLocation = AddressMapper.toAddress(startAddress);
			AddressMapper addressMapper2 = destinationLocationProvider.getLocationInfoMapper();
			DisplayAddress endAddress = callDto.getEndAddress();
			addressMapper2.getClass();
			LocationInfo endLocation = AddressMapper.toAddress(endAddress);
			Transmission transmission = callDto.getTransmission();
			boolean isReserved = callDto.getReservation() != null;
			// callDist is the raw distance scaled by 0.001, so 2500 becomes 2.5. The unscaled
			// value is kept separately in distance.
			double callDist = 0.001 * callDto.getDistance();
			double distance = callDto.getDistance();
			int waitMins = callDto.getWaitMinutes();
			Integer fare = callDto.getFare();
			// A null fare becomes 0. The same fare is read again for the payment info, which
			// therefore also gets 0.
			int fareValue = fare != null ? fare.intValue() : 0;
			Integer paymentFare = callDto.getFare();
			int paymentFareValue = paymentFare != null ? paymentFare.intValue() : 0;
			Integer extraFare = callDto.getExtraFare();
			int extraFareValue = extraFare != null ? extraFare.intValue() : 0;
			PaymentMethod paymentMethod = callDto.getPaymentMethod();
			CashLaterSaveOption cashLaterSaveOption = callDto.getCashLaterSaveOption();
			Integer commission = callDto.getCommission();
			PaymentInfo paymentInfo = new PaymentInfo(paymentFareValue, paymentMethod, cashLaterSaveOption, commission, extraFareValue);
			CallSource callSource = CallSourceKt.resolveCallSource(callDto.getCallType(), callDto.isAlliance(), callDto.getAccountType());
			Iterable waypoints = callDto.getWaypoints();
			List waypointNames;
			// Null waypoints give null names, not an empty list. A waypoint with no name becomes
			// "".
			if (waypoints != null) {
				ArrayList names = new ArrayList(ki.r_2.g0(waypoints, 10));
				for (DisplayAddress waypoint : (Iterable<DisplayAddress>) waypoints) {
					String name = waypoint.getName();
					if (name == null) {
						name = "";
					}
					names.add(name);
				}
				waypointNames = ki.q.T0(names);
			} else {
				waypointNames = null;
			}
			AccountType2 accountType = callDto.getAccountType();
			ProductType productType = callDto.getProductType();
			Iterable waypoints2 = callDto.getWaypoints();
			// With null waypoints the locations keep the empty list from the loop head, unlike the
			// names.
			if (waypoints2 != null) {
				ArrayList locations = new ArrayList(ki.r_2.g0(waypoints2, 10));
				for (DisplayAddress waypoint : (Iterable<DisplayAddress>) waypoints2) {
					destinationLocationProvider.getLocationInfoMapper().getClass();
					locations.add(AddressMapper.toAddress(waypoint));
				}
				waypointLocations = ki.q.T0(locations);
			}
			String memo = callDto.getMemo();
			CallTag tag = callDto.getTag();
			if (tag == null) {
				tag = CallTag.NONE;
			}
			// These compare the raw tag, so a null tag gives false here even though it is stored
			// as NONE.
			boolean isHoney = callDto.getTag() == CallTag.HONEY;
			boolean isPrefer = callDto.getTag() == CallTag.PREFER;
			boolean isAlliance = callDto.isAlliance();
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
					tag,
					8,
					null);
			// This is true only when the waypoint list is both non-null and non-empty.
			boolean hasWaypoints;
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
			Long timestamp = callDto.getTimestamp();
			// A missing timestamp becomes 0.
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
					cardType,
					1840,
					null));
		}

		List call = ki.q.T0(arrayList);
		List list9 = liveCallDtoWithAlliance.getAllianceCalls();
		// This relies on waypointLocations holding the empty list once the loop exits. A null
		// alliance list or null filters therefore become empty, never null.
		List list3 = list9 != null ? ki.q.T0(list9) : waypointLocations;
		Boolean e = liveCallDtoWithAlliance.getAllianceActive();
		boolean allianceActive = e != null ? e.booleanValue() : false;
		List list10 = liveCallDtoWithAlliance.getAllianceFilters();
		List list4 = list10 != null ? ki.q.T0(list10) : waypointLocations;
		CallCardBooster booster = liveCallDtoWithAlliance.getBooster();
		CallCardBooster call3 = booster == null ? new CallCardBooster(0, null, null, null, 15, null) : booster;
		return new CallListInfo(isActive, call, list3, allianceActive, list4, call3);
	}

}
