package app.mapper;

import app.driver2.DisplayAddress;
import app.model.AddressInfo;
import app.model.Coordinate;
import app.model.LocationInfo;

public final class AddressMapper {
   public static final int $stable = 0;

   /**
    * getGeo and getJibun must be non-null. The POI flag is true only for a non-empty POI name, and
    * a null display name becomes "". This matches LocationMapper.toLocation field for field.
    */
   public static LocationInfo toAddress(final DisplayAddress displayAddress) {
      LocationInfo locationInfo = new LocationInfo(
         new Coordinate(displayAddress.getGeo().getLatitude(), displayAddress.getGeo().getLongitude()),
         new AddressInfo(
            displayAddress.getJibun().getSido(),
            displayAddress.getJibun().getSigungu(),
            displayAddress.getJibun().getDong(),
            displayAddress.getJibun().getBunji(),
            displayAddress.getJibun().getAddress(),
            displayAddress.getJibun().getRoadAddress(),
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
