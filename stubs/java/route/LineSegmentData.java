// Stand-in for the map SDK's FlatBuffers route point struct (vendor generated code, not available):
// longitude and latitude of one route point, read through the served com.google.flatbuffers runtime.
package route;

import com.google.flatbuffers.Struct;

import java.nio.ByteBuffer;

public final class LineSegmentData extends Struct {

    public LineSegmentData __assign(int i, ByteBuffer bb) {
        __reset(i, bb);
        return this;
    }

    public double longitude() {
        return bb.getDouble(bb_pos);
    }

    public double latitude() {
        return bb.getDouble(bb_pos + 8);
    }
}
