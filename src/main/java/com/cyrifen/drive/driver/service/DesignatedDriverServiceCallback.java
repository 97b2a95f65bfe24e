/*
 * Wraps one of three one-argument callbacks, chosen by index. Index 0 passes both ints and the
 * argument to DesignatedDriverService.configureCallNotification. Index 1 builds a Path between two
 * offsets and appends it to the owner's a. Any other index calls a0_2.g with values derived from
 * the ints and a b0_2. The three-argument constructor always selects index 2.
 */
package com.cyrifen.drive.driver.service;

import android.graphics.Matrix;
import android.graphics.Path;

import i1.h_2;

import i3.o_2;

import ji.Unit;

import k2.q;

import ki.p_2;

import l2.i;

import wi.Function1;

import y1.a0_2;

import y1.b0_2;

final public class DesignatedDriverServiceCallback implements Function1 {
    public final int index;

    public final Object owner;

    public final int firstArg;

    public final int secondArg;

    /**
     * owner must match index: a DesignatedDriverService for 0, an h_2 for 1, or a b0_2 otherwise,
     * or the cast in invoke fails.
     */
    public DesignatedDriverServiceCallback(int argFirst, Object any, int argSecond, int id) {
        this.index = id;

        this.owner = any;
        this.firstArg = argFirst;
        this.secondArg = argSecond;
    }

    public DesignatedDriverServiceCallback(int argFirst, b0_2 res, int argSecond) {
        this.index = 2;

        this.firstArg = argFirst;
        this.owner = res;
        this.secondArg = argSecond;
    }

    @Override
    public final Object invoke(Object object) {
        int idx = this.index;

        switch (idx) {
            case 0: {
                DesignatedDriverService obj = (DesignatedDriverService)this.owner;

                Object result = DesignatedDriverService.configureCallNotification(obj, this.firstArg, this.secondArg, (o_2)object);
                return result;
            }

            case 1: {
                h_2 obj = (h_2)this.owner;
                q tres = (q)object;

                k2.a_2 text = tres.a;
                int iStart = tres.a(this.firstArg);
                int iEnd = tres.a(this.secondArg);

                CharSequence k = text.e;
                // Offsets out of range, such as start 5 with end 3, produce a message passed to
                // p2.a_2.a; the path code below runs only if that call returns.
                if (iStart < 0 || iStart > iEnd || iEnd > k.length()) {
                    String format = "start(" + iStart + ") or end(" + iEnd + ") is out of range [0.." + k.length() + "], or start > end!";

                    p2.a_2.a(format);
                }

                Path path = new Path();
                i iLayoutResult = text.d;
                iLayoutResult.e.getSelectionPath(iStart, iEnd, path);

                int topOffset = iLayoutResult.g;
                // A zero offset or an empty path skips the shift, since either would leave the
                // path unchanged.
                if (topOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topOffset);
                }

                float floatValue = tres.f;

                // packs (0, floatValue) as an offset: x in the high 32 bits, y in the low 32 bits
                long offset = (long)Float.floatToRawIntBits(0.0F) << 32 | ((long)Float.floatToRawIntBits(floatValue) & 0xFFFFFFFFL);

                Matrix matrix = new Matrix();
                // Unpacking the same long yields translate(0, floatValue), so the path moves only
                // vertically; with floatValue 12.5, every point moves 12.5 along y.
                matrix.setTranslate(Float.intBitsToFloat((int)(offset >> 32)), Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL)));

                path.transform(matrix);

                // Both add offsets decode to 0.0F, so the transformed path is appended where it
                // already sits.
                obj.a.addPath(path, Float.intBitsToFloat((int)(0 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(0 & 0xFFFFFFFFL)));

                return Unit.a;
            }

            default: {
                b0_2 obj = (b0_2)this.owner;
                a0_2 res = (a0_2)object;

                int zMax = obj.a_4;
                // Each argument is half the gap between an int and a field, passed through p_2.U;
                // firstArg 100 with a_4 of 60 gives (100 - 60) / 2.0F = 20.0.
                a0_2.g(res, obj, p_2.U((this.firstArg - zMax) / 2.0F), p_2.U((this.secondArg - obj.b) / 2.0F));

                return Unit.a;
            }
        }
    }
}
