/*
 * Treats a location as valid only when both latitude and longitude exceed 0.0; e.g. (37.5, -122.0)
 * is rejected.
 */
package app.driver.util;

import kotlin.jvm.internal.Intrinsics;
import app.model.LocationInfo;

public abstract class LocationValidationKt {
    public static final boolean isValidLocation(LocationInfo locationInfo) {
        Intrinsics.checkNotNullParameter(locationInfo, "<this>");
        return locationInfo.getCoordinate().getLatitude() > 0.0d && locationInfo.getCoordinate().getLongitude() > 0.0d;
    }
}
