package app.mapper;

import com.google.android.gms.internal.measurement.i4_2;

import kotlin.Lazy;

import app.calls.ServiceProvider;

/**
 * Hands out an AddressMapper that is created on the first getLocationInfoMapper call and reused
 * after that.
 */
public final class OriginLocationProvider {
   public static final int $stable = 8;
   private final Lazy locationInfoMapper$delegate = i4_2.u(new ServiceProvider(24));

   public final AddressMapper getLocationInfoMapper() {
      return (AddressMapper)this.locationInfoMapper$delegate.getValue();
   }
}
