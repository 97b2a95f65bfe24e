/*
 * Wraps each downstream emitter in a FlowCollectorWrapper before handing it to the upstream object
 * held in a field.
 */
package com.cyrifen.drive.driver.data.repository;

public final class UnsafeTransformCollector implements tl.h_2 {
    final tl.h_2 upstream;

    public UnsafeTransformCollector(tl.h_2 flowCollector) {
        this.upstream = flowCollector;
    }

    @Override
    public final Object a(tl.i flowEmitter, ni.c_2 continuation) {
        Object collect = this.upstream.a(new FlowCollectorWrapper(flowEmitter), continuation);
        // The suspension marker is passed back so the caller suspends; any other outcome returns
        // ji.b0_2.a.
        if (collect == oi.a_2.COROUTINE_SUSPENDED) {
            return collect;
        }
        return ji.b0_2.a;
    }
}
