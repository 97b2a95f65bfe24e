// Stand-in for the map SDK's VSMHitProperty (vendor SDK, not available): one object found by a
// multi-object hit test. The tree only passes arrays of it to listeners.
package com.skt.tmap.vsm.data;

public final class VSMHitProperty {
}
