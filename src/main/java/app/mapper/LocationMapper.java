/*
 * Converts a LocationInfoDto into a LocationInfo. Latitude and longitude go into a Coordinate, and
 * the six positional jibun components, POI fields and display name go into an AddressInfo.
 */
package app.mapper;

import app.dto.LocationInfoDto;
import app.model.AddressInfo;
import app.model.Coordinate;
import app.model.LocationInfo;

public final class LocationMapper {
   public static final int $stable = 0;

   public static LocationInfo toLocation(final LocationInfoDto input) {
      // A null display name becomes "", and the POI flag is false for a null or empty POI name.
      return new LocationInfo(
         new Coordinate(input.getGeo().getLatitude(), input.getGeo().getLongitude()),
         new AddressInfo(
            input.getJibun().component1(),
            input.getJibun().component2(),
            input.getJibun().component3(),
            input.getJibun().component4(),
            input.getJibun().component5(),
            input.getJibun().component6(),
            input.getHasPoi(),
            input.getPoiId(),
            input.getPoiName(),
            !(input.getPoiName() == null || input.getPoiName().length() == 0),
            input.getDisplayName() == null ? "" : input.getDisplayName()
         )
      );
   }
}
