package standin;

// Stand-in backend (replaces the app's servers, see StandIn): the JSON shapes of the app's DTO
// classes (app/driver2, app/dto, app/dispatch2), built from the stand-in's state.

import static standin.Http.map;
import static standin.Http.num;
import static standin.Http.str;
import static standin.Http.sub;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Views {
    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    // --- driver ---

    String businessStatus(Store.Driver d) {
        if (!d.businessOn) return "OFF_CALL";
        Store.Call c = d.activeCallId == null ? null : store.calls.get(d.activeCallId);
        if (c == null) return "ON_CALL";
        return switch (c.phase) {
            case "ACCEPTED_N_MOVING" -> "MOVE_TO_START";
            case "DEPARTURE_ARRIVAL" -> "CLIENT_MEET";
            case "DRIVING" -> "MOVE_TO_END";
            default -> "ON_CALL";
        };
    }

    Map<String, Object> insurance(Store.Driver d) {
        if (d.insuranceStartedAt == null) return null;
        Map<String, Object> ins = sub(store.seed, "insurance");
        LocalDateTime started = LocalDateTime.parse(d.insuranceStartedAt, Store.SERVER_TIME);
        return map("apiDriverId", (int) d.id, "company", str(ins, "company"), "companyPhoneNumber", str(ins, "phone"),
                "endedAt", started.plusYears(1).format(Store.SERVER_TIME), "insuranceInfo", str(ins, "info"),
                "insuranceNumber", "INS-" + d.id, "startedAt", d.insuranceStartedAt, "title", str(ins, "title"));
    }

    Map<String, Object> driverInfo(Store.Driver d) {
        Map<String, Object> ins = insurance(d);
        return map("driverId", d.id, "name", d.name, "mdn", d.phone, "serviceStatus", d.serviceStatus,
                "sharedInsurance", map("shared", d.sharedInsuranceTitle != null, "sharedModifiedAt", d.sharedInsuranceAt, "title", d.sharedInsuranceTitle),
                "businessStatus", businessStatus(d), "carrierCode", null,
                "deviceId", d.device == null ? null : str(d.device, "modelName"),
                "emergencyMdn", d.emergencyMdn, "insurance", ins,
                "licenseNumber", d.license.get("licenseNumber"), "licenseType", d.license.get("licenseType"),
                "licenseTypeCode", d.license.get("licenseTypeCode"),
                "wantManualMission", d.settings.get("wantManualMission"), "isTmapIdLinked", d.tmapIdLinked,
                "insuranceMainTitle", ins == null ? null : ins.get("title"),
                "insurancePlanAgreement", d.insuranceStartedAt != null, "activeChecklistCallId", store.activeChecklistCallId(d),
                "insuranceStatus", d.insuranceStatus);
    }

    // --- places ---

    private static Map<String, Object> address(Map<String, Object> p, boolean road) {
        String upper = str(p, "upper"), middle = str(p, "middle");
        String lower = road ? str(p, "road") : str(p, "lower");
        String detail = road ? str(p, "building") : str(p, "lot");
        String forepart = upper + " " + middle + " " + lower;
        return map("upper", upper, "middle", middle, "lower", lower, "forepart", forepart, "detail", detail,
                "fullAddress", forepart + " " + detail);
    }

    private static String poiId(Map<String, Object> p) {
        return Http.bool(p, "poi") ? String.valueOf(Math.abs(str(p, "name").hashCode())) : null;
    }

    /** Place / DisplayAddress (call list, socket call list): float geo. */
    static Map<String, Object> place(Map<String, Object> p) {
        boolean poi = Http.bool(p, "poi");
        return map("doro", address(p, true), "jibun", address(p, false),
                "geo", map("latitude", (float) num(p, "lat", 0), "longitude", (float) num(p, "lon", 0)),
                "hasPoi", poi, "poiId", poiId(p), "poiName", poi ? str(p, "name") : null, "displayName", str(p, "name"));
    }

    /** LocationInfoDto (accepted call, alloc status): double geo. */
    static Map<String, Object> location(Map<String, Object> p) {
        boolean poi = Http.bool(p, "poi");
        return map("hasPoi", poi, "poiId", poiId(p), "poiName", poi ? str(p, "name") : null,
                "jibun", address(p, false), "doro", address(p, true),
                "geo", map("latitude", num(p, "lat", 0), "longitude", num(p, "lon", 0)), "displayName", str(p, "name"));
    }

    /** NddsApi LocationDto: the rich address (app/driver2/AddressDto) of the nearest known place. */
    Map<String, Object> reverseGeo(double lat, double lon) {
        Map<String, Object> p = store.nearestPlace(lat, lon);
        boolean poi = Http.bool(p, "poi");
        return map("address", map("upper", str(p, "upper"), "middle", str(p, "middle"), "lower", str(p, "lower"),
                        "detail", str(p, "lot"), "roadName", str(p, "road"), "buildingIndex", str(p, "building"),
                        "buildingName", poi ? str(p, "name") : "", "representationName", str(p, "name"),
                        "poiId", poiId(p), "poiName", poi ? str(p, "name") : null, "zipCode", str(p, "zip"), "rpFlag", 0),
                "geoCoordinate", map("latitude", (float) lat, "longitude", (float) lon));
    }

    // --- calls ---

    double startMeters(Store.Call c, Store.Driver d) {
        return Math.round(Store.meters(d.lat, d.lon, num(c.start, "lat", 0), num(c.start, "lon", 0)));
    }

    static double tripKm(Store.Call c) {
        double m = Store.meters(num(c.start, "lat", 0), num(c.start, "lon", 0), num(c.end, "lat", 0), num(c.end, "lon", 0));
        return Math.round(m / 100) / 10.0;
    }

    /** Driving time at an average 30 km/h through town. */
    static int rpMinutes(Store.Call c) {
        return (int) Math.max(1, Math.round(tripKm(c) * 2));
    }

    /** The fare split of a call: brokerage, employment insurance, withholding tax, profit. */
    Map<String, Object> fare(Store.Call c) {
        int brokerage = (int) Math.round(c.fare * store.rate("brokerageRate"));
        int gross = c.fare - brokerage;
        int employment = (int) Math.round(gross * store.rate("employmentInsuranceRate"));
        long tax = Math.round(gross * store.rate("withholdingTaxRate"));
        return map("callFare", c.fare, "brokerageFee", brokerage, "driverEmploymentInsuranceFee", employment,
                "totalFee", c.fare, "driverProfit", gross - employment, "withholdingTax", tax);
    }

    private List<Object> viaNames(Store.Call c) {
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> w : c.waypoints) names.add(str(w, "name"));
        return names;
    }

    private List<Object> viaPlaces(Store.Call c) {
        List<Object> places = new ArrayList<>();
        for (Map<String, Object> w : c.waypoints) places.add(place(w));
        return places;
    }

    private void money(Map<String, Object> m, Store.Call c) {
        Map<String, Object> f = fare(c);
        m.put("withholdingTax", f.get("withholdingTax"));
        m.put("driverGrossIncome", c.fare - (int) f.get("brokerageFee"));
        m.put("driverCashToReceive", "CASH".equals(c.paymentType) ? c.fare : 0);
    }

    /** CallDto (call list). */
    Map<String, Object> listCall(Store.Call c, Store.Driver d) {
        Map<String, Object> m = map("callId", c.id, "rootCallId", c.rootCallId, "callType", c.callType,
                "departureDong", str(c.start, "lower"), "distanceToDepartureMeter", startMeters(c, d),
                "distanceToDestinationKiloMeter", tripKm(c), "start", place(c.start), "end", place(c.end),
                "paymentSubType", "NONE", "paymentType", c.paymentType, "rpTimeMinutes", rpMinutes(c),
                "transmission", c.transmission, "bonusCall", false, "viaExist", !c.waypoints.isEmpty(),
                "viaNameList", viaNames(c), "rpRequestTime", null, "bonusPoint", null, "waypoints", viaPlaces(c),
                "bonusCallExternalId", null, "callTag", null, "serviceType", "NORMAL", "productType", "DRIVER");
        money(m, c);
        return m;
    }

    /** GothamCallDto (socket CALL_LIST_ADD payload). */
    Map<String, Object> gothamCall(Store.Call c, Store.Driver d) {
        Map<String, Object> m = listCall(c, d);
        m.remove("viaExist");
        m.remove("viaNameList");
        m.put("notification", map("title", store.text("newCall"), "body", str(c.start, "name") + " → " + str(c.end, "name")));
        m.put("tester", false);
        m.put("totalFee", c.fare);
        m.put("bonusPoint", 0);
        m.put("acceptFrom", null);
        m.put("callCardBoosterInUse", null);
        return m;
    }

    /** OnAllocStatusDto (socket ON_ALLOC_STATUS), fields at the top level. */
    Map<String, Object> allocStatus(Store.Call c, Store.Driver d) {
        Map<String, Object> m = map("callId", c.id, "rootCallId", c.rootCallId, "callPhase", c.phase,
                "callStatus", c.status, "callValueType", c.dispatchMode, "acceptFrom", c.acceptFrom,
                "bonusCall", false, "bonusCallExternalId", null, "bonusPoint", null, "callCardBoosterInUse", null,
                "callTag", null, "distanceToDepartureMeter", startMeters(c, d), "start", location(c.start),
                "end", location(c.end), "paymentType", c.paymentType, "paymentSubType", "NONE", "productType", "DRIVER",
                "rpTimeMinutes", rpMinutes(c), "serviceType", "NORMAL", "transmission", c.transmission,
                "waypoints", viaPlaces(c), "viaExist", !c.waypoints.isEmpty(), "viaNameList", viaNames(c));
        money(m, c);
        return m;
    }

    static String safeNumber(Store.Call c) {
        return String.format("0504%08d", c.id % 100_000_000L);
    }

    /** The caller's line: the passenger's own (safe number) when the passenger made the call. */
    static String callerLine(Store.Call c) {
        return c.callerMdn == null || c.callerMdn.equals(c.passengerMdn) ? safeNumber(c) : c.callerMdn;
    }

    /** AcceptedCallDto (CallApi, InsourcingApi, CallDetailApi and the socket call messages). */
    Map<String, Object> acceptedCall(Store.Call c) {
        List<Object> via = new ArrayList<>();
        for (Map<String, Object> w : c.waypoints) {
            via.add(map("geoCoordinate", map("latitude", (float) num(w, "lat", 0), "longitude", (float) num(w, "lon", 0)),
                    "name", str(w, "name")));
        }
        Map<String, Object> info = map("callType", c.callType, "carType", c.car.get(0), "carNumber", c.car.get(1),
                "makerName", c.car.get(2), "carName", c.car.get(3), "passengerMdn", safeNumber(c),
                "start", location(c.start), "end", location(c.end),
                "callAdditionalInfo", map("driverMemo", c.driverMemo, "endLocationMemo", c.endMemo, "etc", "",
                        "requireOptionToDriver", "MANUAL".equals(c.transmission) ? List.of("MANUAL") : List.of(),
                        "startLocationMemo", c.startMemo, "passengerSafeNumberList", List.of(safeNumber(c))),
                "callCompany", sub(store.seed, "callCompany"), "viaElementList", via, "transmission", c.transmission,
                "callPassengerMdn", callerLine(c), "paymentType", c.paymentType, "paymentSubType", "NONE",
                "callFareInfoDto", fare(c), "bonusCall", false, "insourcingCancelTimeLimit", c.insourcingCancelTimeLimit,
                "externalCallId", null, "bonusPoint", null, "serviceType", "NORMAL", "productType", "DRIVER");
        money(info, c);
        return map("callId", c.id, "callPhase", c.phase, "callStatus", c.status, "callInfo", info, "acceptFrom", c.acceptFrom);
    }

    private static String time(LocalDateTime t) {
        return t == null ? "" : t.format(Store.SERVER_TIME);
    }

    /** DriverDrivingDto (driving history). */
    Map<String, Object> driving(Store.Call c, Store.Driver d) {
        Map<String, Object> ins = insurance(d);
        return map("acceptedAt", time(c.acceptedAt), "callId", c.id, "callStatus", c.status,
                "completedAt", time(c.completedAt != null ? c.completedAt : c.canceledAt), "drivingAt", time(c.drivingAt),
                "end", str(c.end, "name"), "start", str(c.start, "name"), "callType", c.callType, "paymentFare", c.fare,
                "paymentType", c.paymentType, "insuranceCompanyName", ins == null ? null : ins.get("company"),
                "insuranceType", ins == null ? null : ins.get("title"),
                "insurancePhoneNumber", ins == null ? null : ins.get("companyPhoneNumber"), "externalCallId", null);
    }

    static String insourcingLimit(LocalDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
