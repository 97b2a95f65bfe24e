/*
 * Decodes a route from a byte buffer into vertices, a bounding box, waypoints, and parallel arrays
 * of link ids and link offsets. decodeByteBuffer copies the buffer, locates the table and rejects
 * routes with no vertices or no links. The constructor then reads every field through the
 * CallCardBooster table, and getRouteData hands that same table to the marker builder. searchLink
 * maps a distance to a link index by binary search over the offsets.
 */
package com.skt.tmap.navirenderer.route;

import androidx.datastore.preferences.protobuf.j;

import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nn.CallCardBooster;
import nn.ResumeSettingsGContinuation;
import nn.SettingsRepository;

public class RouteLineData {
    public static final int ROUTE_TYPE_NORMAL = 1;
    public static final int ROUTE_TYPE_ALTERNATE = 2;

    private final long[] linkIds;
    private final int[] linkOffsets;

    private final CallCardBooster table;
    private final BBox bound;
    private final List waypoints;

    private MeterPoint[] vertices;
    private final VSMMapPoint lastPoint;

    private final int routeId;
    private final int routeType;

    public RouteLineData(final CallCardBooster table) {
        this.table = table;

        int routeIdOffset = table.a(14);
        // A zero offset yields 0 instead of a read; routeType below follows the same pattern.
        routeId = (routeIdOffset != 0) ? table.c.getInt(routeIdOffset + table.b) : 0;

        int routeTypeOffset = table.a(12);
        // The byte is read unsigned, so a stored -2 becomes 254.
        routeType = (routeTypeOffset != 0) ? (int)table.c.get(routeTypeOffset + table.b) & 0x000000FF : 0;

        ResumeSettingsGContinuation bleLoc = table.i(0);
        // The box starts at the first vertex and is then extended by every vertex, the first one
        // included.
        this.bound = new BBox(bleLoc.F(), bleLoc.E());

        int cnt = table.j();
        vertices = new MeterPoint[cnt];
        for (int i = 0; i < cnt; ++i) {
            ResumeSettingsGContinuation location = table.i(i);
            vertices[i] = MeterPoint.fromLonLat(location.F(), location.E());
            bound.extend(location.F(), location.E());
        }
        waypoints = new ArrayList();
        {
            int valueOffset = table.a(18);
            int waypointSize = (valueOffset != 0) ? table.e(valueOffset) : 0;
            for(int i = 0 ; i < waypointSize ; ++i) {
                final SettingsRepository waypointTable = table.g(i);
                // Null waypoint entries are skipped, so the list can be shorter than waypointSize.
                if(waypointTable != null) {
                    ResumeSettingsGContinuation waypoint = waypointTable.f();
                    waypoints.add(new VSMMapPoint(waypoint.F(), waypoint.E()));
                }
            }
        }

        int valueOffset = table.a(4);
        int linkDataSize = (valueOffset != 0) ? table.e(valueOffset) : 0;
        linkOffsets = new int[linkDataSize];
        linkIds = new long[linkDataSize];
        for(int i = 0 ; i < linkDataSize ; ++i) {
            j linkData = table.f(i);
            linkOffsets[i] = ((ByteBuffer) linkData.b).getInt(linkData.a + 12);
            // The masked int is read unsigned, so -1 becomes 4294967295.
            linkIds[i] = ((long) ((ByteBuffer) linkData.b).getInt(linkData.a + 4) & 0XFFFFFFFFL);
        }
        // decodeByteBuffer refuses a zero vertex count, so on that path this index is at least 0.
        lastPoint = vertices[vertices.length - 1].toVSMMapPoint();
    }

    private static ByteBuffer copyBuffer(ByteBuffer buffer) {
        ByteBuffer result = null;
        try {
            int oPos = buffer.position();
            if(buffer.isDirect()) {
                result = ByteBuffer.allocateDirect(buffer.remaining());
            } else {
                result = ByteBuffer.allocate(buffer.remaining());
            }
            result.order(buffer.order());
            // put advances the source position, which is restored below so the caller's buffer is
            // left where it was; flip readies the copy from 0 to the copied length.
            result.put(buffer);
            ((Buffer) result).flip();
            ((Buffer) buffer).position(oPos);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure prints the stack trace and yields null, which decodeByteBuffer then
            // returns as null.
            return null;
        }
        return result;
    }

    public static RouteLineData decodeByteBuffer(ByteBuffer buffer) {
        ByteBuffer copyBuffer = copyBuffer(buffer);
        if (copyBuffer != null) {
            CallCardBooster table = new CallCardBooster(0);
            copyBuffer.order (ByteOrder.LITTLE_ENDIAN);
            // The int at the current position is added to that position before the buffer is
            // handed to table.b.
            int offset = copyBuffer.getInt(copyBuffer.position());
            table.b(offset + copyBuffer.position(), copyBuffer);

            // needs at least one vertex and one link
            boolean isEmpty = false;
            isEmpty = (isEmpty || !(table.j() > 0));
            int contourOffset = table.a(4);
            isEmpty = (isEmpty || !(((contourOffset != 0) ? table.e(contourOffset) : 0) > 0));
            if (!isEmpty) {
                return new RouteLineData(table);
            }
        }
        return null;
    }

    public BBox getBound() {
        // Each call returns a new BBox built from the stored one.
        return new BBox(this.bound);
    }

    public VSMMapPoint getLastPoint() {
        return this.lastPoint;
    }

    public long[] getLinkIds() {
        return linkIds;
    }

    public CallCardBooster getRouteData() {
        return this.table;
    }

    public int getRouteId() { return this.routeId; }

    public int getRouteType() {
        return this.routeType;
    }

    public  MeterPoint[] getVertices() { return this.vertices; }

    /**
     * A read-only view, so changes made by setWaypoints show through it.
     */
    public List<VSMMapPoint> getWaypoints() { return Collections.unmodifiableList(waypoints); }

    public int searchLink(final int distance) {
        // Offsets must be in ascending order. With offsets [0, 100, 250], 100 gives 1, 120 gives
        // insertion point 2, -5 gives 0, and 300 gives 3, which is clamped to 2.
        int index = Arrays.binarySearch(linkOffsets, distance);
        if (index < 0) {
            //([ ][ ]   .   . [ ]) [] is found.   first insert index is -3
            //([ ][ ][ ]   . [ ]) first insert index is -4
            // . is not found.
            index = - (index + 1);
            if (index >= linkOffsets.length) {
                // past the last link
                index = linkOffsets.length - 1;
            }
        }
        return index;
    }

    public void setWaypoints(final List<VSMMapPoint> waypoints) {
        // Replaces the contents in place, so views returned by getWaypoints stay current.
        this.waypoints.clear();
        this.waypoints.addAll(waypoints);
    }
}
