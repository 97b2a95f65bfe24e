// Stand-in for the map SDK's MapRendererScheduler (vendor SDK, not available): what MapRenderer
// offers for running work on the render thread and asking for a frame.
package com.skt.tmap.vsm.map;

interface MapRendererScheduler {

    void queueEvent(Runnable runnable);

    void requestRender();
}
