/*
 * Reads shape data keyed by "c", "v", "i" and "o" into a closed flag, a vertex list and in- and
 * out-tangent lists. It then turns consecutive vertices into segments, each built from two control
 * points and an end vertex. Each control point comes from o6.g_2.a applied to a vertex and its
 * tangent. A closed shape gets one extra segment from the last vertex back to the first.
 */
package shape;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shape.d0_2;
import shape.n_2;

public final class ShapeDataParser implements d0_2 {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The index of each key here is the case number that F returns in the switch below: "c" is 0,
     * "v" is 1, "i" is 2 and "o" is 3.
     */
    public static final n6.a_2 NAMES = n6.a_2.a("c", "v", "i", "o");

    @Override
    public final Object b(n6.b_2 reader, float scale) {
        if (reader.v() == 1) {
            reader.c();
        }

        reader.d();

        List<PointF> points = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        while (reader.k()) {
            // Keys outside NAMES go to the default branch, so unknown fields do not stop the loop.
            switch (reader.F(NAMES)) {
                case 0 -> closed = reader.o();
                case 1 -> points = n_2.c(reader, scale);
                case 2 -> inTangents = n_2.c(reader, scale);
                case 3 -> outTangents = n_2.c(reader, scale);
                default -> {
                    reader.I();
                    reader.K();
                }
            }
        }
        reader.h();
        if (reader.v() == 2) {
            reader.f();
        }

        // All three lists must be present even when empty. A missing key fails the whole parse
        // rather than producing a partial shape.
        if (points == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        // No vertices gives an open shape at a new PointF with no segments, even if closed was
        // read as true.
        if (points.isEmpty()) {
            return new j6.k_2(new PointF(), false, Collections.emptyList());
        }

        int length = points.size();
        PointF vertex = points.get(0);
        List<h6.a_2> segments = new ArrayList<>(length);
        // Segment i runs from vertex i-1 to vertex i. Both tangent lists are indexed by vertex, so
        // they must be at least as long as points or get throws IndexOutOfBoundsException.
        for (int i = 1; i < length; i++) {
            PointF curVertex = points.get(i);
            PointF prevVertex = points.get(i - 1);
            PointF prevOutTangent = outTangents.get(i - 1);
            PointF curInTangent = inTangents.get(i);
            PointF shapeCp1 = o6.g_2.a(prevVertex, prevOutTangent);
            PointF shapeCp2 = o6.g_2.a(curVertex, curInTangent);
            segments.add(new h6.a_2(shapeCp1, shapeCp2, curVertex));
        }
        // With 3 vertices an open shape gets segments 0→1 and 1→2, and a closed one adds 2→0, for
        // 3 segments in all.
        if (closed) {
            PointF curVertex = points.get(0);
            PointF prevVertex = points.get(length - 1);
            PointF prevOutTangent = outTangents.get(length - 1);
            PointF curInTangent = inTangents.get(0);
            PointF shapeCp1 = o6.g_2.a(prevVertex, prevOutTangent);
            PointF shapeCp2 = o6.g_2.a(curVertex, curInTangent);
            segments.add(new h6.a_2(shapeCp1, shapeCp2, curVertex));
        }

        return new j6.k_2(vertex, closed, segments);
    }
}
