/*
 * Keeps the current and last-applied location for a map engine and runs a background thread that
 * polls a pluggable provider. Each polled value goes through setLocation, which only records it
 * and requests a repaint. The no-argument updateLocation then copies it into lastLocation and
 * pushes it to the markers and the native engine. Pause, resume, provider changes and shutdown
 * each block until the thread reacts, coordinated through one static monitor.
 */
package com.skt.tmap.vsm.location;

import com.skt.tmap.vsm.map.MapEngine;

import java.lang.ref.WeakReference;

public class VSMLocationManager {

    /**
     * Single monitor shared by every update thread; it guards all thread flags and serves both the
     * handshake waits and the timed poll delay.
     */
    static final Object LOCK = new Object();

    /**
     * Position used before any provider or update arrives, with zero bearing and accuracy.
     */
    private static final VSMLocationData DEFAULT_LOCATION = new VSMLocationData(126.98500557666812, 37.566461566746575, 0, 0);

    /**
     * Callers set a request flag and wait; on its next locked pass the thread updates paused,
     * exited or acknowledged and notifies. The field dirty marks a provider change or resume that
     * is acknowledged only after one poll.
     */
    public static class LocationUpdateThread extends Thread {
        private boolean exited;
        private boolean pauseRequested;
        private boolean paused;
        private boolean shutdownRequested;
        private boolean dirty;
        private boolean acknowledged;
        private long interval;
        private VSMLocationProvider provider;
        /**
         * Held weakly so the running thread does not keep the manager reachable, which lets
         * finalize run and shut the thread down.
         */
        private WeakReference managerRef;

        public LocationUpdateThread(WeakReference ref) {
            managerRef = ref;
        }

        @Override
        public void run() {
            setName("VSMLocationUpdate " + getId());
            boolean notified = false;
            boolean dirty = false;
            try {
                while (true) {
                    VSMLocationProvider currentProvider;
                    long currentInterval;
                    synchronized (LOCK) {
                        while (true) {
                            if (shutdownRequested) {
                                return;
                            }
                            // Mirrors pauseRequested into paused and wakes pause() or onResume(),
                            // which wait on it.
                            if (paused != pauseRequested) {
                                paused = pauseRequested;
                                LOCK.notifyAll();
                            }

                            // Acknowledges a request only after the previous pass polled the
                            // provider once, so setProvider returns after the new provider was
                            // queried; with a null provider the pass fetches nothing and still
                            // acknowledges.
                            if (notified) {
                                this.dirty = false;
                                acknowledged = true;
                                LOCK.notifyAll();
                                notified = false;
                            }

                            // While paused, or with no provider and no pending request, the thread
                            // blocks on LOCK until notified.
                            if (!paused) {
                                currentProvider = provider;
                                currentInterval = interval;
                                if (this.dirty) {
                                    dirty = true;
                                    break;
                                }

                                if (currentProvider != null) {
                                    break;
                                }
                            }
                            LOCK.wait();
                        }
                    }
                    // The provider is called outside the lock so a slow getLocation does not block
                    // callers; a collected manager just skips the update.
                    if (currentProvider != null) {
                        final VSMLocationManager manager = ((VSMLocationManager)managerRef.get());
                        if (manager != null)
                            manager.setLocation(currentProvider.getLocation());
                    }
                    // A pending provider or resume request is acknowledged on the next pass under the lock
                    if (dirty) {
                        dirty = false;
                        notified = true;
                        continue;
                    }
                    // The interval is in milliseconds, and the wait ends early on any notifyAll on
                    // LOCK; an interval of zero or less polls again at once.
                    if (currentInterval > 0) {
                        synchronized (LOCK) {
                            LOCK.wait(currentInterval);
                        }
                    }
                }
            } catch (InterruptedException e) {
                // fall thru and exit normally
            } finally {
                // Setting exited releases shutdown and any other waiting caller, after an
                // interrupt as well as a normal return.
                synchronized (LOCK) {
                    exited = true;
                    LOCK.notifyAll();
                }
            }
            return;
        }

        public void shutdown() {
            synchronized (LOCK) {
                shutdownRequested = true;
                LOCK.notifyAll();

                while (! exited) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        public void setProvider(VSMLocationProvider provider, long interval) {
            synchronized (LOCK) {
                this.provider = provider;
                this.interval = interval;

                acknowledged = false;
                dirty = true;
                LOCK.notifyAll();
                // Returns once the thread acknowledges after polling the new provider, or at once
                // while the thread is paused, leaving dirty set to be handled on resume.
                while (!exited && !paused && !acknowledged) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        public void pause() {
            synchronized (LOCK) {
                pauseRequested = true;
                LOCK.notifyAll();
                while (!exited && !paused) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        public void onResume() {
            synchronized (LOCK) {
                pauseRequested = false;
                acknowledged = false;
                dirty = true;
                LOCK.notifyAll();
                // Returns as soon as the thread leaves the paused state, acknowledges, or has
                // exited.
                while (!exited && paused && !acknowledged) {
                    try {
                        LOCK.wait();
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    private VSMLocationData currentLocation;
    private VSMLocationData lastLocation;
    private LocationUpdateThread updateThread;
    private LocationComponent locationComponent;
    private MapEngine mapEngine;

    public VSMLocationManager(MapEngine engine) {
        mapEngine = engine;
        locationComponent = new LocationComponent(engine);

        // Both fields start at the default so equality checks never meet null and the markers and
        // engine show a position from the start.
        currentLocation = lastLocation = DEFAULT_LOCATION;
        locationComponent.applyLocation(DEFAULT_LOCATION);
        mapEngine.nativeUpdateLocation(lastLocation);

        updateThread = new LocationUpdateThread(new WeakReference(this));
        updateThread.start();
    }

    /**
     * Only records the value and requests a repaint; markers and engine change when
     * updateLocation() runs. Null and unchanged values are ignored, which avoids redundant
     * repaints.
     */
    public void setLocation(final VSMLocationData locationData) {
        if (locationData == null) {
            return;
        }
        boolean pass = false;
        synchronized (this) {
            if (!locationData.equals(currentLocation)) {
                currentLocation = locationData;
                pass = true;
            }
        }
        if (pass) {
            mapEngine.triggerRepaint();
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            updateThread.shutdown();
        } finally {
            super.finalize();
        }
    }

    public VSMLocationData getLastLocation() {
        synchronized (this) {
            return lastLocation;
        }
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public boolean isLocationComponent(int objectId) {
        return locationComponent.getObjectId() == objectId;
    }

    public void onDestroy() {
        updateThread.shutdown();
        locationComponent.removeMarkers();
    }

    public void onPause() {
        updateThread.pause();
    }

    public void onResume() {
        updateThread.onResume();
    }

    public void setLocationProvider(final VSMLocationProvider provider) {
        // The default delay of 33 ms gives roughly 30 polls per second (1000 / 33 ≈ 30).
        setLocationProvider(provider, 33);
    }

    public void setLocationProvider(final VSMLocationProvider provider, long interval) {
        updateThread.setProvider(provider, interval);
    }

    /**
     * Applies a value directly, updating both currentLocation and lastLocation; locationData must
     * not be null because equals is called on it.
     */
    public void updateLocation(final VSMLocationData locationData) {
        boolean dirty = false;
        synchronized (this) {
            if (!locationData.equals(currentLocation)) {
                currentLocation = locationData;
                dirty = true;
            }
            if (!locationData.equals(lastLocation)) {
                lastLocation = locationData;
                dirty = true;
            }
        }
        if (dirty) {
            locationComponent.applyLocation(locationData);
            mapEngine.nativeUpdateLocation(locationData);
        }
    }

    /**
     * Publishes the value stored by setLocation if it differs from the last applied one; the copy
     * happens under the lock, and the marker and engine calls run outside it.
     */
    public void updateLocation() {
        VSMLocationData data = null;
        synchronized (this) {
            if (!currentLocation.equals(lastLocation)) {
                lastLocation = data = currentLocation;
            }
        }
        if (data != null) {
            locationComponent.applyLocation(data);
            mapEngine.nativeUpdateLocation(data);
        }
    }
}
