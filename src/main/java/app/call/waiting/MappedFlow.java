/*
 * Wraps an upstream flow so that collecting it sends each upstream value through a
 * TransformingCollector placed in front of the downstream emitter; index selects the collector's
 * mode.
 */
package app.call.waiting;

import app.flow.FlowEmitter;

public final class MappedFlow implements tl.h_2 {
    public final int index;
    public final tl.h_2 upstream;

    public MappedFlow(tl.h_2 flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public final Object a(FlowEmitter flowEmitter, ni.c_2 continuation) {
        // Each variant of this flow wraps the downstream collector with its own mode.
        TransformingCollector transformingCollector;
        // Index 0 gives mode 0, 1 gives 1, 2 gives 4, 3 gives 5 and 4 gives 6; any other index,
        // negative ones included, gives 7.
        switch (this.index) {
            case 0:
                transformingCollector = new TransformingCollector(flowEmitter, 0);
                break;
            case 1:
                transformingCollector = new TransformingCollector(flowEmitter, 1);
                break;
            case 2:
                transformingCollector = new TransformingCollector(flowEmitter, 4);
                break;
            case 3:
                transformingCollector = new TransformingCollector(flowEmitter, 5);
                break;
            case 4:
                transformingCollector = new TransformingCollector(flowEmitter, 6);
                break;
            default:
                transformingCollector = new TransformingCollector(flowEmitter, 7);
                break;
        }
        Object objCollect = this.upstream.a(transformingCollector, continuation);
        // A suspended upstream collection hands COROUTINE_SUSPENDED back so the caller suspends
        // too; a finished one returns ji.b0_2.a instead of the upstream's result.
        return objCollect == oi.a_2.COROUTINE_SUSPENDED ? objCollect : ji.b0_2.a;
    }
}
