/*
 * Keeps the registry of markers added to one map engine and hands each marker to the matching
 * native add call. addMarker checks the marker, the engine and the id, dispatches by concrete
 * type, and on success records the marker under both its string id and its object id. The two maps
 * change only under one lock. Removal drops the marker from both maps before calling remove2 on
 * it.
 */
package com.skt.tmap.vsm.map.marker;

import android.util.SparseArray;

import com.skt.tmap.vsm.map.MapEngine;
import com.skt.tmap.vsm.util.VSMLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VSMMarkerManager {
    /**
     * A weak reference lets the engine be collected; once it is, addMarker returns false.
     */
    private WeakReference<MapEngine> engineRef;
    /**
     * The string id decides duplicates; markersByObjectId holds the same markers keyed by the int
     * object id.
     */
    private HashMap<String, VSMMarkerBase> markersById = new HashMap<>();
    private SparseArray<VSMMarkerBase> markersByObjectId = new SparseArray<>();

    private final Object lock = new Object();

    private static native boolean nativeAddCircle(MapEngine engine, VSMMarkerCircle marker);
    private static native boolean nativeAddGround(MapEngine engine, VSMMarkerGround marker);
    private static native boolean nativeAddLocation(MapEngine engine, VSMMarkerLocation marker);
    private static native boolean nativeAddMask(MapEngine engine, VSMMarkerMask marker);
    private static native boolean nativeAddPoint(MapEngine engine, VSMMarkerPoint marker);
    private static native boolean nativeAddPolygon(MapEngine engine, VSMMarkerPolygon marker);
    private static native boolean nativeAddPolyline(MapEngine engine, VSMMarkerPolyline marker);
    private static native boolean nativeAddPopup(MapEngine engine, VSMMarkerPopup marker);
    private static native boolean nativeAddRouteLine(MapEngine engine, VSMMarkerRouteLine marker);

    public VSMMarkerManager(MapEngine engine) {
        this.engineRef = new WeakReference<MapEngine>(engine);
    }

    public boolean addMarker(VSMMarkerBase marker) {
        if (marker == null) {
            return false;
        }

        if (!marker.checkValidity()) {
            return false;
        }

        MapEngine engine = engineRef.get();
        if (engine == null) {
            return false;
        }

        boolean result = false;
        // The duplicate check, the native add and the registration run under one lock, so two
        // threads adding the same id cannot both succeed.
        synchronized (lock) {
            if (markersById.containsKey(marker.getId())) {
                VSMLog.e("VSMMarkerManager", "Marker is already added. id=" + marker.getId());
                return false;
            }

            // A marker of any type not listed below leaves result false, so it is neither added
            // natively nor registered.
            if (marker instanceof VSMMarkerCircle) {
                result = nativeAddCircle(engine, (VSMMarkerCircle) marker);
            } else if (marker instanceof VSMMarkerPoint) {
                result = nativeAddPoint(engine, (VSMMarkerPoint) marker);
            } else if (marker instanceof VSMMarkerPolygon) {
                result = nativeAddPolygon(engine, (VSMMarkerPolygon) marker);
            } else if (marker instanceof VSMMarkerPolyline) {
                result = nativeAddPolyline(engine, (VSMMarkerPolyline) marker);
            } else if (marker instanceof VSMMarkerRouteLine) {
                result = nativeAddRouteLine(engine, (VSMMarkerRouteLine) marker);
            }else if (marker instanceof VSMMarkerLocation) {
                result = nativeAddLocation(engine, (VSMMarkerLocation) marker);
            } else if (marker instanceof VSMMarkerGround) {
                result = nativeAddGround(engine, (VSMMarkerGround) marker);
            }else if (marker instanceof VSMMarkerPopup) {
                result = nativeAddPopup(engine, (VSMMarkerPopup) marker);
            }else if (marker instanceof VSMMarkerMask) {
                result = nativeAddMask(engine, (VSMMarkerMask) marker);
            }

            // Registration happens only after the native add succeeds, and getObjectId is read
            // after that native call.
            if (result) {
                markersById.put(marker.getId(), marker);
                markersByObjectId.put(marker.getObjectId(), marker);
            }
        }

        return result;
    }

    public VSMMarkerBase getMarker(int objectId) {
        synchronized (lock) {
            // SparseArray.get returns null for an unknown object id.
            return markersByObjectId.get(objectId);
        }
    }

    public boolean removeMarker(VSMMarkerBase marker) {
        if (marker == null) {
            return false;
        }

        // Removal goes by string id, so a different instance with the same id removes the
        // registered marker.
        return removeMarker(marker.getId());
    }

    public void removeMarkerAll() {
        synchronized (lock) {
            for (VSMMarkerBase marker : markersById.values()) {
                // Every registered marker gets remove2 before both maps are cleared.
                marker.remove2();
            }
            markersById.clear();
            markersByObjectId.clear();
        }
    }

    public boolean removeMarker(String id) {
        if (id == null) {
            return false;
        }

        synchronized (lock) {
            // Removing from markersById first shows whether the id was registered; an unknown id
            // returns false without touching anything else.
            VSMMarkerBase marker = markersById.remove(id);
            if (marker == null) {
                return false;
            }

            markersByObjectId.remove(marker.getObjectId());
            marker.remove2();
        }

        return true;
    }

    public VSMMarkerBase getMarker(String id) {
        if (id == null) {
            return null;
        }

        synchronized (lock) {
            return markersById.get(id);
        }
    }
}
