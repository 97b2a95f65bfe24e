package com.skt.tmap.vsm.camera;

import com.skt.tmap.vsm.map.MapEngine;

/**
 * CameraPositionUpdate ignores mapEngine, while BoundsCameraUpdate depends on it.
 */
public interface CameraUpdate {

    /**
     * Get the camera position of map using map engine. 
     * 
     * @param mapEngine map engine.
     * @return camera position.
     */
    CameraPosition getCameraPosition(MapEngine mapEngine);
}
