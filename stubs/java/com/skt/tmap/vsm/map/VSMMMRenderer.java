// Stand-in for the map SDK's VSMMMRenderer (vendor SDK, not available): the engine creates one per
// MapEngine and destroys it with the engine; the stand-in renderer draws nothing of its own.
package com.skt.tmap.vsm.map;

public final class VSMMMRenderer {

    private MapEngine mEngine;

    public VSMMMRenderer(MapEngine engine) {
        mEngine = engine;
    }

    public void onDestroy() {
        mEngine = null;
    }
}
