// Stand-in for the map SDK's FlatBuffers route-data table (vendor generated code, not available;
// the tree imports it as route.CallCardBooster). Read by VSMMarkerRouteLine through the served
// com.google.flatbuffers runtime. Field slots as the reader uses them: links (vtable offset 4),
// maneuver points (6), points (8), opposite point index (24).
package route;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class CallCardBooster extends Table {

    /** The table's buffer and position (the reader reads scalar fields through them). */
    public ByteBuffer byteBuffer;
    public int position;

    public CallCardBooster __assign(int i, ByteBuffer bb) {
        __reset(i, bb);
        byteBuffer = bb;
        position = i;
        return this;
    }

    /** Offset of a field from its vtable slot, 0 when absent. */
    public int offset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    /** Length of the vector whose field offset is given. */
    public int vectorLength(int fieldOffset) {
        return __vector_len(fieldOffset);
    }

    /** Link structs, 16 bytes: type (ushort) 0, link id 4, end point index 8, start point index 12. */
    public StructRef links(int i) {
        int o = __offset(4);
        return o != 0 ? new StructRef(__vector(o) + i * 16, byteBuffer) : null;
    }

    /** Maneuver structs, 12 bytes: flags 0, point index 4, turn type (ushort) 8. */
    public StructRef maneuverPoints(int i) {
        int o = __offset(6);
        return o != 0 ? new StructRef(__vector(o) + i * 12, byteBuffer) : null;
    }

    public int pointsLength() {
        int o = __offset(8);
        return o != 0 ? __vector_len(o) : 0;
    }

    /** Point structs, 16 bytes: longitude (double) 0, latitude (double) 8. */
    public LineSegmentData points(int i) {
        int o = __offset(8);
        return o != 0 ? new LineSegmentData().__assign(__vector(o) + i * 16, byteBuffer) : null;
    }
}
