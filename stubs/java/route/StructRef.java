// Stand-in for the map SDK's FlatBuffers struct view (vendor code built on the flatbuffers runtime,
// not available): where one struct of a route-table vector starts (a) in which buffer (b). The
// route reader reads the struct's fields from them.
package route;

import java.nio.ByteBuffer;

public final class StructRef {
    public final int a;
    public final ByteBuffer b;

    public StructRef(int a, ByteBuffer b) {
        this.a = a;
        this.b = b;
    }
}
