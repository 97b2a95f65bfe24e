/*
 * Converts a driver-side Place into a LocationInfo by copying its geo latitude and longitude into
 * a Coordinate, and its jibun parts, POI fields and display name into an AddressInfo.
 */
package app.mapper;

import app.driver2.Place;
import app.model.AddressInfo;
import app.model.Coordinate;
import app.model.LocationInfo;

public final class AddressMapper {
   public static final int $stable = 0;

   public static LocationInfo toAddress(final Place displayAddress) {
      // getGeo and getJibun are dereferenced without checks, so both must be non-null. The tenth
      // argument is true only for a non-null, non-empty POI name, so null and "" both give false.
      // A null display name becomes "".
      LocationInfo locationInfo = new LocationInfo(
         new Coordinate(displayAddress.getGeo().getLatitude(), displayAddress.getGeo().getLongitude()),
         new AddressInfo(
            displayAddress.getJibun().getUpper(),
            displayAddress.getJibun().getMiddle(),
            displayAddress.getJibun().getLower(),
            displayAddress.getJibun().getForepart(),
            displayAddress.getJibun().getDetail(),
            displayAddress.getJibun().getFullAddress(),
            displayAddress.getHasPoi(),
            displayAddress.getPoiId(),
            displayAddress.getPoiName(),
            !(displayAddress.getPoiName() == null || displayAddress.getPoiName().length() == 0),
            displayAddress.getDisplayName() == null ? "" : displayAddress.getDisplayName()
         )
      );
      return locationInfo;
   }
}
