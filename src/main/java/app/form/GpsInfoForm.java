/*
 * Immutable GPS sample: latitude, longitude, accuracy, speed and bearing, plus the driving phase,
 * app mode, GPS status string and a request timestamp. The no-argument constructor and the mask
 * constructor fill in defaults and then reach the primary constructor, which requires the three
 * reference fields to be non-null. equals uses the boxed types' compare methods for the floating
 * values, which keeps it consistent with hashCode.
 */
package app.form;

import app.model.DrivingPhase;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GpsInfoForm {
    public static final int $stable = 0;
    private final String appMode;
    private final float bearing;
    private final String gpsStatus;
    private final double lat;
    private final double lon;
    private final long requestTimestamp;
    private final float speed;
    private final DrivingPhase status;
    private final float accuracy;

    public GpsInfoForm() {
        // Mask 511 sets all nine bits (1 through 256), so every passed value is replaced. The
        // coordinates and motion values become zero, status becomes ON_CALL, appMode "F",
        // gpsStatus "on", and the timestamp the current time. The nulls are therefore never seen
        // by the null checks.
        this(0.0, 0.0, 0.0f, 0.0f, 0.0f, null, null, null, 0L, 511, null);
    }

    public GpsInfoForm(double lat, double lon, float accuracy, float speed, float bearing, DrivingPhase status, String appMode, String gpsStatus, long requestTimestamp) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(appMode, "appMode");
        Intrinsics.checkNotNullParameter(gpsStatus, "gpsStatus");
        this.lat = lat;
        this.lon = lon;
        this.accuracy = accuracy;
        this.speed = speed;
        this.bearing = bearing;
        this.status = status;
        this.appMode = appMode;
        this.gpsStatus = gpsStatus;
        this.requestTimestamp = requestTimestamp;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public GpsInfoForm(double lat, double lon, float accuracy, float speed, float bearing, DrivingPhase status, String appMode, String gpsStatus, long requestTimestamp, int mask, DefaultConstructorMarker marker) {
        // The timestamp default is read from System.currentTimeMillis at construction, so two
        // forms built with defaults usually differ and are unequal.
        this((mask & 1) != 0 ? 0.0 : lat, (mask & 2) != 0 ? 0.0 : lon, (mask & 4) != 0 ? 0.0f : accuracy, (mask & 8) != 0 ? 0.0f : speed, (mask & 16) != 0 ? 0.0f : bearing, (mask & 32) != 0 ? DrivingPhase.ON_CALL : status, (mask & 64) != 0 ? "F" : appMode, (mask & 128) != 0 ? "on" : gpsStatus, (mask & 256) != 0 ? System.currentTimeMillis() : requestTimestamp);
    }

    public String toString() {
        // The printed label is GPSInfoForm, with GPS in capitals.
        return new StringBuilder("GPSInfoForm(lat=").append(this.lat).append(", lon=").append(this.lon).append(", accuracy=").append(this.accuracy).append(", speed=").append(this.speed).append(", bearing=").append(this.bearing).append(", status=").append(this.status).append(", appMode=").append(this.appMode).append(", gpsStatus=").append(this.gpsStatus).append(", requestTimestamp=").append(this.requestTimestamp).append(")").toString();
    }

    public int hashCode() {
        int hashCode = ((Double.hashCode(this.lat) * 31) + Double.hashCode(this.lon)) * 31;
        int hashCode2 = (((hashCode + Float.hashCode(this.accuracy)) * 31 + Float.hashCode(this.speed)) * 31 + Float.hashCode(this.bearing)) * 31;
        // Adding status.hashCode before multiplying gives the same result as the usual running-sum
        // order, since addition commutes.
        return (((this.status.hashCode() + hashCode2) * 31 + this.appMode.hashCode()) * 31 + this.gpsStatus.hashCode()) * 31 + Long.hashCode(this.requestTimestamp);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsInfoForm)) {
            return false;
        }
        GpsInfoForm gpsInfoForm = (GpsInfoForm) obj;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, which matches what Double.hashCode and Float.hashCode produce.
        return Double.compare(this.lat, gpsInfoForm.lat) == 0 && Double.compare(this.lon, gpsInfoForm.lon) == 0 && Float.compare(this.accuracy, gpsInfoForm.accuracy) == 0 && Float.compare(this.speed, gpsInfoForm.speed) == 0 && Float.compare(this.bearing, gpsInfoForm.bearing) == 0 && this.status == gpsInfoForm.status && Intrinsics.areEqual(this.appMode, gpsInfoForm.appMode) && Intrinsics.areEqual(this.gpsStatus, gpsInfoForm.gpsStatus) && this.requestTimestamp == gpsInfoForm.requestTimestamp;
    }
}
