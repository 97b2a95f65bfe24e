/*
 * Keeps the state of a route-line map marker in a MarkerData object and mirrors changes into
 * native code. Route geometry arrives as a CallCardBooster, and parseRouteData copies its points,
 * links, maneuver points and opposite-point index into MarkerData. setRouteData then hands those
 * lists to nativeSetRouteData. Flag setters push to native code only when the value actually
 * changes, while style setters forward on every call. The Builder fills its own MarkerData through
 * the same parsing path without native calls, and create() hands that data to the constructor.
 */
package com.skt.tmap.vsm.map.marker;

import route.StructRef;

import com.skt.tmap.vsm.internal.Maneuver;
import com.skt.tmap.vsm.internal.MapLink;
import com.skt.tmap.vsm.internal.MeterPoint;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import route.CallCardBooster;
import route.LineSegmentData;

public class VSMMarkerRouteLine extends VSMMarkerBase {

    /**
     * Only setRouteData takes this lock, so two route loads cannot interleave clearing and
     * refilling the lists; the other setters run unsynchronized.
     */
    private final Object lock = new Object();
    /**
     * Read back through getData() after super(), so this field and the base class refer to the
     * object the base holds.
     */
    private final MarkerData data;

    /**
     * Starts from default MarkerData: an empty route with traffic hidden and turn arrows,
     * maneuvers and direction indicator shown.
     */
    public VSMMarkerRouteLine(String id) {
        super(id, new MarkerData());

        data = (MarkerData)getData();
    }

    /**
     * Used by Builder.create(); the field is taken from getData() after the base receives data,
     * not from the parameter directly.
     */
    public VSMMarkerRouteLine(String id, MarkerData data) {
        super(id, data);

        this.data = (MarkerData) getData();
    }

    /**
     * Mutable set of drawing parameters passed whole to nativeSetLineStyle; each field starts at
     * the private default below.
     */
    public static class LineStyle {

        public float mWidth = DEFAULT_ROUTE_LINE_WIDTH;
        public float mOutlineWidth = DEFAULT_ROUTE_OUTLINE_WIDTH;
        public float mHeight = DEFAULT_ROUTE_LINE_HEIGHT;

        public int mColorBasic = DEFAULT_ROUTE_BASIC_COLOR;
        public int mColorPassed = DEFAULT_ROUTE_PASSED_COLOR;
        /**
         * The default congestion colors are ordered no-data, good, slow, bad, and
         * mOutlineColorCongestion uses the same order.
         */
        public int[] mColorCongestion = new int[]{DEFAULT_TRAFFIC_NODATA_COLOR, DEFAULT_TRAFFIC_GOOD_COLOR, DEFAULT_TRAFFIC_SLOW_COLOR, DEFAULT_TRAFFIC_BAD_COLOR};
        public int mOppositeColor = DEFAULT_ROUTE_OPPOSITE_COLOR;
        public int mOutlineColorBasic = DEFAULT_ROUTE_BASIC_OUTLINE_COLOR;
        public int mOutlineColorPassed = DEFAULT_ROUTE_PASSED_OUTLINE_COLOR;
        public int[] mOutlineColorCongestion = new int[]{DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR, DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR, DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR, DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR};
        public int mOppositeOutLineColor = DEFAULT_ROUTE_OPPOSITE_OUTLINE_COLOR;
        public int mShadowColor = DEFAULT_ROUTE_SHADOW_COLOR;

        public boolean mHasGlowEffect = false;
        public boolean mHasGradientEffect = false;

        private static final float DEFAULT_ROUTE_LINE_WIDTH = 9.0f;
        private static final float DEFAULT_ROUTE_LINE_HEIGHT = 0.0f;
        private static final float DEFAULT_ROUTE_OUTLINE_WIDTH = 2.0f;

        private static final int DEFAULT_ROUTE_BASIC_COLOR = 0xFF188BF4;
        private static final int DEFAULT_ROUTE_PASSED_COLOR = 0xFFc6c6c6;
        private static final int DEFAULT_ROUTE_SHADOW_COLOR = 0x66000000;

        private static final int DEFAULT_TRAFFIC_GOOD_COLOR = 0xFF13BC62;
        private static final int DEFAULT_TRAFFIC_SLOW_COLOR = 0xFFFB9A0D;
        private static final int DEFAULT_TRAFFIC_BAD_COLOR = 0xFFF1522A;
        private static final int DEFAULT_TRAFFIC_NODATA_COLOR = 0xFF6C6C6C;

        private static final int DEFAULT_ROUTE_OPPOSITE_COLOR = 0xFFc6c6c6;
        private static final int DEFAULT_ROUTE_OPPOSITE_OUTLINE_COLOR = 0xFF737573;

        private static final int DEFAULT_ROUTE_BASIC_OUTLINE_COLOR = 0xFF1E5E94;
        private static final int DEFAULT_ROUTE_PASSED_OUTLINE_COLOR = 0xFF747474;

        private static final int DEFAULT_TRAFFIC_GOOD_OUTLINE_COLOR = 0xFF0C753D;
        private static final int DEFAULT_TRAFFIC_SLOW_OUTLINE_COLOR = 0xFF9F5804;
        private static final int DEFAULT_TRAFFIC_BAD_OUTLINE_COLOR = 0xFF823A2F;
        private static final int DEFAULT_TRAFFIC_NODATA_OUTLINE_COLOR = 0xFF464646;
    }

    public static class TurnArrowStyle {

        public float mWidth = DEFAULT_TURN_ARROW_WIDTH;
        public float mOutlineWidth = DEFAULT_TURN_ARROW_OUTLINE_WIDTH;

        public float mLength = DEFAULT_TURN_ARROW_LENGTH;
        public float mHeadSize = DEFAULT_TURN_ARROW_HEAD_SIZE;

        public int mColor = DEFAULT_TURN_ARROW_BASIC_COLOR;
        public int mOutlineColor = DEFAULT_TURN_ARROW_OUTLINE_COLOR;

        public int mMaxCountShow = DEFAULT_TURN_ARROW_MAX_COUNT_SHOW;

        private static final float DEFAULT_TURN_ARROW_WIDTH = 9.0f;
        private static final float DEFAULT_TURN_ARROW_OUTLINE_WIDTH = 2.0f;
        private static final float DEFAULT_TURN_ARROW_LENGTH = 44.0f;
        private static final float DEFAULT_TURN_ARROW_HEAD_SIZE = 11.0f;

        private static final int DEFAULT_TURN_ARROW_BASIC_COLOR = 0xFFFFFFFF;
        private static final int DEFAULT_TURN_ARROW_OUTLINE_COLOR = 0xFF787878;

        private static final int DEFAULT_TURN_ARROW_MAX_COUNT_SHOW = -1;
    }

    public static class DirectionIndicatorStyle {

        public float mSize = DEFAULT_DIRECTION_INDICATOR_SIZE;
        public float mInterval = DEFAULT_DIRECTION_INDICATOR_INTERVAL;
        public float mAlpha = DEFAULT_DIRECTION_INDICATOR_ALPHA;

        /**
         * No image by default; setDirectionIndicatorStyle forwards whatever is set here, null
         * included.
         */
        public MarkerImage mImage = null;

        private static final float DEFAULT_DIRECTION_INDICATOR_SIZE = 9.0f;
        private static final float DEFAULT_DIRECTION_INDICATOR_INTERVAL = 36.0f;
        private static final float DEFAULT_DIRECTION_INDICATOR_ALPHA = 0.8f;
    }

    public static class ManeuverStyle {

        private final MarkerImage mImage;
        private final float mIconWidth;
        private final float mIconHeight;

        /**
         * The one-argument constructor uses this for both width and height, so such styles carry
         * -1.0f in each dimension.
         */
        private static final float DEFAULT_MANEUVER_SIZE = -1.0f;

        public ManeuverStyle(MarkerImage image) {
            mImage = image;
            mIconWidth = DEFAULT_MANEUVER_SIZE;
            mIconHeight = DEFAULT_MANEUVER_SIZE;
        }

        public ManeuverStyle(MarkerImage image, float width, float height) {
            mImage = image;
            mIconWidth = width;
            mIconHeight = height;
        }
    }

    /**
     * Holds everything the marker sends to native code; the package-private lists are written
     * directly by parseRouteData, while the setters and the Builder write the other fields.
     */
    public static class MarkerData extends MarkerBaseData {
        List<MeterPoint> mPoints;
        List<MapLink> mLinks;
        List<Maneuver> mManeuvers;

        int mOppositePointIndex;

        boolean mShowTraffic;

        boolean mShowTurnArrow;

        boolean mShowManeuver;

        boolean mShowDirectionIndicator;

        float mProgressPos;

        List<ManeuverStyle> mManeuverStyles = new ArrayList<>();

        LineStyle mLineStyle;
        TurnArrowStyle mTurnArrowStyle;

        DirectionIndicatorStyle mDirectionIndicatorStyle;

        public MarkerData() {
            // mRenderOrder is inherited from MarkerBaseData; route lines set it to 2.
            mRenderOrder = 2;

            mPoints = new ArrayList<>();
            mLinks = new ArrayList<>();
            mManeuvers = new ArrayList<>();

            // This -1 lasts only until a route is parsed, because parseRouteData writes 0, not -1,
            // when the booster has no opposite-point field.
            mOppositePointIndex = -1;

            mShowTraffic = false;
            mShowTurnArrow = true;
            mShowManeuver = true;
            mShowDirectionIndicator = true;
            mProgressPos = 0.0f;

            mLineStyle = new LineStyle();
            mTurnArrowStyle = new TurnArrowStyle();
            mDirectionIndicatorStyle = new DirectionIndicatorStyle();
        }
    }

    /**
     * Parses into the given data without touching native code, which lets the Builder load a route
     * before any marker exists.
     */
    public static void applyRouteData(MarkerData data,
                                      CallCardBooster booster) {
        parseRouteData(data, booster);
    }

    /**
     * Parsing and the native upload share one lock, so the lists passed to nativeSetRouteData are
     * the complete result of this call.
     */
    public void setRouteData(CallCardBooster booster) {
        synchronized (lock) {
            parseRouteData(data, booster);

            nativeSetRouteData(data.mPoints, data.mLinks, data.mManeuvers, data.mOppositePointIndex);
        }
    }

    /**
     * The inequality check makes repeated calls with the same value cost nothing;
     * setTraffic(false) on a new marker does nothing, since the default is already false.
     */
    public void setTraffic(boolean show) {
        if (data.mShowTraffic != show) {
            data.mShowTraffic = show;

            nativeSetTraffic(show);
        }
    }

    public void setShowTurnArrow(boolean show) {
        if (data.mShowTurnArrow != show) {
            data.mShowTurnArrow = show;

            nativeSetShowTurnArrow(show);
        }
    }

    public void setShowManeuver(boolean show) {
        if (data.mShowManeuver != show) {
            data.mShowManeuver = show;

            nativeSetShowManeuver(show);
        }
    }

    /**
     * There is no change check here: the list reference is stored and forwarded each time, so
     * later edits to that list alter data.mManeuverStyles but reach native code only through
     * another call.
     */
    public void setManeuverPointStyles(List<ManeuverStyle> styles) {
        data.mManeuverStyles = styles;

        nativeSetManeuverPointStyles(styles);
    }

    public void setDirectionIndicator(boolean show) {
        if (data.mShowDirectionIndicator != show) {
            data.mShowDirectionIndicator = show;
            nativeSetDirectionIndicator(show);
        }
    }

    /**
     * position is unboxed for the comparison, so a null Float throws NullPointerException; a value
     * equal to the stored progress skips the native call.
     */
    public void setPassingPosition(Float position) {
        if (data.mProgressPos != position) {
            data.mProgressPos = position;

            nativeSetPassingPosition(data.mProgressPos);
        }
    }

    /**
     * The style is stored by reference, so edits made to it afterwards, including through
     * getLineStyle(), reach native code only when setLineStyle is called again.
     */
    public void setLineStyle(LineStyle style) {
        data.mLineStyle = style;

        nativeSetLineStyle(style);
    }

    public void setTurnArrowStyle(TurnArrowStyle style) {
        data.mTurnArrowStyle = style;

        nativeSetTurnArrowStyle(style);
    }

    public void setDirectionIndicatorStyle(DirectionIndicatorStyle style) {
        data.mDirectionIndicatorStyle = style;

        nativeSetDirectionIndicatorStyle(style);
    }

    /**
     * Returns the live style object held in data, not a copy.
     */
    public LineStyle getLineStyle() {
        return data.mLineStyle;
    }

    /**
     * Adds no checks of its own; validity is whatever the base class decides.
     */
    @Override
    public boolean checkValidity() {
        return super.checkValidity();
    }

    private native void nativeSetRouteData(List<MeterPoint> points, List<MapLink> links, List<Maneuver> maneuvers, int indexOppositePoint);

    private native void nativeSetPassingPosition(float progressPos);

    private native void nativeSetLineStyle(LineStyle style);

    private native void nativeSetTurnArrowStyle(TurnArrowStyle style);

    private native void nativeSetDirectionIndicatorStyle(DirectionIndicatorStyle style);

    private native void nativeSetShowManeuver(boolean show);

    private native void nativeSetManeuverPointStyles(List<ManeuverStyle> styles);

    private native void nativeSetTraffic(boolean show);

    private native void nativeSetShowTurnArrow(boolean show);

    private native void nativeSetDirectionIndicator(boolean show);

    /**
     * Rebuilds all three lists from scratch, so a booster with fewer entries leaves no stale
     * items; because the clears come before any read, a failure partway leaves partially filled
     * lists.
     */
    private static void parseRouteData(MarkerData data, CallCardBooster booster) {
        data.mPoints.clear();
        data.mLinks.clear();
        data.mManeuvers.clear();

        int parseVectorLength;
        LineSegmentData lineSegmentData;
        int i;
        parseVectorLength = booster.pointsLength();
        // Each booster point becomes a MeterPoint converted from longitude and latitude, appended
        // in booster order.
        for (i = 0; i < parseVectorLength; i++) {
            lineSegmentData = booster.points(i);
            data.mPoints.add(MeterPoint.fromLonLat(lineSegmentData.longitude(), lineSegmentData.latitude()));
        }

        // link struct: type (ushort) at 0, link id (uint) at 4, end point index at 8, start point index at 12
        int parseVectorLength2;
        StructRef link;
        // A zero offset means the links vector is absent; it is treated as length 0 instead of
        // being passed to vectorLength.
        parseVectorLength = booster.offset(4);
        parseVectorLength2 = (parseVectorLength != 0) ? booster.vectorLength(parseVectorLength) : 0;
        for (i = 0; i < parseVectorLength2; i++) {
            // MapLink receives the fields in the order offset 8, offset 12, offset 4, offset 0;
            // the type is masked to unsigned, so a stored short of 0xFFFF becomes 65535 rather
            // than -1.
            data.mLinks.add(new MapLink(((ByteBuffer) (link = booster.links(i)).b).getInt(link.a + 8),
                    ((ByteBuffer) (link = booster.links(i)).b).getInt(link.a + 12),
                    (int) (((ByteBuffer) (link = booster.links(i)).b).getInt(link.a + 4) & 0xFFFFFFFFL),
                    0xFFFF & ((ByteBuffer) (link = booster.links(i)).b).getShort(link.a)));
        }

        // maneuver struct: point type flags at 0, point index at 4, turn type (ushort) at 8
        int parseVectorLength3;
        StructRef maneuverPoint;
        // Maneuver points use the same absent-vector rule, with field offset 6 giving zero entries
        // when missing.
        parseVectorLength = booster.offset(6);
        parseVectorLength3 = (parseVectorLength != 0) ? booster.vectorLength(parseVectorLength) : 0;
        for (i = 0; i < parseVectorLength3; i++) {
            maneuverPoint = booster.maneuverPoints(i);
            // Any flag bit inside 0x73 drops the point: flags 0x0C give 0x0C & 0x73 = 0 and the
            // point is kept, while 0x01 or 0x20 skip it.
            if ((((ByteBuffer) maneuverPoint.b).getInt(maneuverPoint.a) & 0x73) != 0)
                continue;

            maneuverPoint = booster.maneuverPoints(i);
            // Turn type 200 is excluded as well; only points passing both checks become Maneuver
            // objects, built from the point index and the unsigned turn type.
            if ((((ByteBuffer) maneuverPoint.b).getShort(maneuverPoint.a + 8) & 0xFFFF) == 200) {
                continue;
            }

            data.mManeuvers.add(new Maneuver(((ByteBuffer) (maneuverPoint = booster.maneuverPoints(i)).b).getInt(maneuverPoint.a + 4),
                    ((ByteBuffer) (maneuverPoint = booster.maneuverPoints(i)).b).getShort(maneuverPoint.a + 8) & 0xFFFF));
        }

        // The absent-field rule holds here too: offset 0 gives index 0, otherwise the int is read
        // at the booster's position plus the field offset.
        parseVectorLength = booster.offset(24);
        data.mOppositePointIndex = (parseVectorLength != 0) ? booster.byteBuffer.getInt(parseVectorLength + booster.position) : 0;
    }

    /**
     * Collects settings into a private MarkerData before the marker exists; none of its methods
     * call native code.
     */
    public static class Builder extends VSMMarkerBase.Builder<Builder> {

        private final MarkerData data;

        public Builder(String id) {
            super(id, new MarkerData());

            data = (MarkerData) getData();
        }

        /**
         * The marker is built around this Builder's MarkerData, so it starts with whatever route,
         * flags and styles were set beforehand.
         */
        public VSMMarkerRouteLine create() {
            return new VSMMarkerRouteLine(mId, data);
        }

        public Builder maneuverStyles(List<ManeuverStyle> styles) {
            data.mManeuverStyles = styles;
            return this;
        }

        public Builder lineStyle(LineStyle style) {
            data.mLineStyle = style;
            return this;
        }

        public Builder turnArrowStyle(TurnArrowStyle style) {
            data.mTurnArrowStyle = style;
            return this;
        }

        public Builder directionIndicatorStyle(DirectionIndicatorStyle style) {
            data.mDirectionIndicatorStyle = style;
            return this;
        }

        /**
         * Parses at once into the Builder's data; the booster itself is not kept.
         */
        public Builder routeData(CallCardBooster booster) {
            applyRouteData(data, booster);
            return this;
        }

        public Builder showTraffic(boolean show) {
            data.mShowTraffic = show;
            return this;
        }

        public Builder showTurnArrow(boolean show) {
            data.mShowTurnArrow = show;
            return this;
        }

        public Builder showManeuver(boolean show) {
            data.mShowManeuver = show;
            return this;
        }

        public Builder showDirectionIndicator(boolean show) {
            data.mShowDirectionIndicator = show;
            return this;
        }

        /**
         * Unlike setPassingPosition, this takes a primitive float and stores it without any
         * comparison.
         */
        public Builder passingPosition(float position) {
            data.mProgressPos = position;
            return this;
        }
    }
}
