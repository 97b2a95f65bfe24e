/*
 * Immutable camera state of target point, zoom, tilt and bearing, which can travel through an
 * Android Parcel. The nested Builder starts from -1 values, from an earlier CameraPosition, or
 * from a CameraUpdateFactory.CameraPositionUpdate. Its build copies the builder's fields into a
 * new instance.
 */
package com.skt.tmap.vsm.camera;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tmap.vsm.data.VSMMapPoint;

public final class CameraPosition implements Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: target, zoom, tilt, then
     * bearing. Changing only one side misreads every field after it.
     */
    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {

        public CameraPosition createFromParcel(Parcel in) {
            VSMMapPoint target = in.readParcelable(VSMMapPoint.class.getClassLoader());
            double zoom = in.readDouble();
            float tilt = in.readFloat();
            float bearing = in.readFloat();

            return new CameraPosition(target, zoom, tilt, bearing);
        }

        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };

    public final float bearing;
    public final VSMMapPoint target;
    public final float tilt;
    public final double zoom;

    public CameraPosition(VSMMapPoint target, double zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
    
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CameraPosition.class != obj.getClass()) {
            return false;
        }
        CameraPosition position = (CameraPosition) obj;
        // Two null targets count as equal; otherwise VSMMapPoint.equals decides.
        if (target == null && position.target != null || target != null && !target.equals(position.target)) {
            return false;
        }
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0.
        if (Double.compare(zoom, position.zoom) != 0)
            return false;
        if (Float.compare(tilt, position.tilt) != 0) {
            return false;
        }
        if (Float.compare(bearing, position.bearing) != 0) {
            return false;
        }

        return true;
    }

    /**
     * Combines bearing, target, tilt and zoom with the multiply-by-31 scheme; zoom's 64-bit
     * pattern is folded to 32 bits by XORing its high and low halves.
     */
    public int hashCode() {
        int result = 31 * (bearing != 0.0f ? Float.floatToIntBits(bearing) : 0)
                + (target != null ? target.hashCode() : 0);
        result = 31 * result + (tilt != 0.0f ? Float.floatToIntBits(tilt) : 0);
        long temp = Double.doubleToLongBits(zoom);
        return 31 * result + (int) (temp ^ temp >>> 32);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CameraPosition{");
        sb.append("target: ").append(target);
        sb.append(", zoom:").append(zoom);
        sb.append(", tilt:").append(tilt);
        sb.append(", bearing:").append(bearing);
        sb.append('}');
        return sb.toString();
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(target, flags);
        out.writeDouble(zoom);
        out.writeFloat(tilt);
        out.writeFloat(bearing);
    }

    public static class Builder {
        private VSMMapPoint target;
        private double zoom;
        private float tilt;
        private float bearing;

        /**
         * Unset fields start at -1 with a null target, and build passes them through unchanged.
         */
        public Builder() {
            this.target = null;
            this.zoom = -1.0D;
            this.tilt = -1.0F;
            this.bearing = -1.0F;
        }

        /**
         * Wraps the angle into [0, 360), e.g. 725 becomes 5 and -30 becomes 330. The loops run
         * once per full turn, so huge values take many passes; tilt and zoom get no such
         * adjustment.
         */
        public Builder bearing(float bearing) {
            while (bearing >= 360.0F) {
                bearing -= 360.0F;
            }

            while (bearing < 0.0F) {
                bearing += 360.0F;
            }

            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(this.target, this.zoom, this.tilt, this.bearing);
        }

        public Builder target(VSMMapPoint value) {
            this.target = value;
            return this;
        }

        public Builder tilt(float value) {
            this.tilt = value;
            return this;
        }

        public Builder zoom(double value) {
            this.zoom = value;
            return this;
        }

        /**
         * Copies the update's fields as they are, so its bearing is not wrapped the way
         * bearing(float) wraps it.
         */
        public Builder(CameraUpdateFactory.CameraPositionUpdate cameraPosition) {
            this.target = cameraPosition.target;
            this.zoom = cameraPosition.zoom;
            this.tilt = cameraPosition.tilt;
            this.bearing = cameraPosition.bearing;
        }

        /**
         * With a null previous nothing is assigned, so fields keep the Java defaults of null and 0
         * rather than the -1 values of the no-argument constructor.
         */
        public Builder(CameraPosition previous) {
            if (previous != null) {
                this.target = previous.target;
                this.zoom = previous.zoom;
                this.tilt = previous.tilt;
                this.bearing = previous.bearing;
            }
        }
    }
}
