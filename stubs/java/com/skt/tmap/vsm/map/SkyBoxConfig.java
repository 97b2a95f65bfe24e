// Stand-in for the map SDK's SkyBoxConfig (vendor SDK, not available): the tree only passes it
// between VSMMapViewSettings and the native engine.
package com.skt.tmap.vsm.map;

public final class SkyBoxConfig {
}
