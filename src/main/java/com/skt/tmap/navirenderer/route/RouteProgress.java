/*
 * Computes how far along a polyline route a matched location lies, as a percentage of the route's
 * total length. The constructor precomputes the distance from the first vertex to each vertex.
 * computeProgress projects the location onto the segment at its matched index, or failing that
 * onto the next or previous segment, and may move a marker to the projected point.
 * traveledDistance persists between calls, so when no tried segment accepts the projection, the
 * previous value is returned again.
 */
package com.skt.tmap.navirenderer.route;

import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

class RouteProgress {
    private final MeterPoint[] points;
    /**
     * Entry i is the route length from points[0] to points[i]; for example, points (0,0), (3,4),
     * (3,10) give 0, 5 and 11.
     */
    private final double[] cumulativeDistances;
    private final double totalLength;
    private double traveledDistance;

    // current segment first, then the next and the previous one
    private final static int[] neighborOffsets = new int[]{0, 1, -1};

    /**
     * Needs at least one point, since points[0] is read before the loop; a single point gives a
     * total length of 0.
     */
    public RouteProgress(MeterPoint[] points) {
        this.points = points;

        cumulativeDistances = new double[points.length];
        cumulativeDistances[0] = 0;
        MeterPoint prev = points[0];
        double cd = 0;
        for (int i = 1; i < this.points.length; ++i) {
            MeterPoint current = this.points[i];
            cd += distanceBetween(prev, current);
            cumulativeDistances[i] = cd;
            prev = current;
        }
        totalLength = cd;
        traveledDistance = 0;
    }

    public float computeProgress(MeterMatchedLocation location, VSMMarkerPoint vsmMarkerPoint) {
        int index = location.getIndex();
        // A zero total length would make the final division undefined, and an index at the last
        // vertex has no segment after it, so both report 100.
        if (totalLength == 0 || (index + 1) >= points.length) {
            return 100.0f;
        }

        for (int k : neighborOffsets) {
            // Skips offsets whose segment i..i+1 lies outside the array; for example, index 0
            // skips the offset -1.
            if (k + index < 0 || k + index + 2 > points.length) {
                continue;
            }
            int i = index + k;
            double cd = cumulativeDistances[i];
            MeterPoint prev = points[i];
            MeterPoint next = points[i + 1];
            Vector2 v1 = new Vector2(prev.getX(), prev.getY());
            Vector2 v2 = new Vector2(next.getX(), next.getY());
            Vector2 q = new Vector2(location.getMeterPoint().getX(), location.getMeterPoint().getY());
            Vector2 pp = projectOntoSegment(v1, v2, q);
            if (pp != null) {
                double d = v1.distanceTo(pp);
                // The distance from the route start to the segment start, plus the distance along
                // this segment to the projected point.
                traveledDistance = cd + d;
                if (vsmMarkerPoint != null) {
                    vsmMarkerPoint.setPosition(new MeterPoint(pp.x, pp.y).toVSMMapPoint());
                }
                break;
            }
        }

        // For example, a traveled distance of 5.5 on an 11-unit route gives 50.
        return (float) ((traveledDistance / totalLength) * 100.0);
    }

    // Projects q onto the segment v1-v2; null if the segment is degenerate or the projection falls outside it.
    private static Vector2 projectOntoSegment(Vector2 v1, Vector2 v2, Vector2 q) {
        Vector2 v12 = new Vector2(v2).minus(v1);
        Vector2 v1q = new Vector2(q).minus(v1);
        double lengthSquared = v12.y * v12.y + v12.x * v12.x;
        if (lengthSquared == 0.0) {
            return null;
        }
        // t is the projected position as a fraction of the way from v1 to v2; below 0 lies before
        // v1 and above 1 lies past v2.
        double t = v1q.dot(v12) / lengthSquared;
        if (t > 1.0 || t < 0.0) {
            return null;
        }
        return v12.scale(t).plus(v1);
    }

    private static double distanceBetween(MeterPoint prev, MeterPoint current) {
        double dx = prev.getX() - current.getX();
        double dy = prev.getY() - current.getY();
        return fastHypot(dx, dy);
    }

    private static double fastHypot(double sideA, double sideB) {
        return Math.sqrt((sideA * sideA + sideB * sideB));
    }
}
