/*
 * Wraps a native map engine library as one shared instance per process, loading the JNI library
 * when the class is first used. createInstance builds the instance under sLock and sends the app
 * identifier to native code once, and Init then starts the engine. Uninit and removeInstance
 * destroy the engine again. Most public methods forward directly to native calls. Two private
 * callbacks turn integer event codes into calls on listeners held in volatile fields, and tile
 * caching modes are converted between the enum and the integers 0 to 2.
 */
package com.skt.tmap.vsm.map;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.skt.tmap.vsm.util.VSMLog;

public final class VSMMap {
    // VSMMap singleton instance
    private static VSMMap sInstance;
    /**
     * Guards sInstance in createInstance, getInstance, IsInitEngine and removeInstance, so
     * creation, lookup and removal cannot interleave.
     */
    private static final Object sLock;

    /**
     * Keeps the application context rather than the caller's context, so the long-lived singleton
     * does not hold on to a short-lived component such as an Activity.
     */
    private final Context mContext;
    /**
     * Reset to zero by releaseEngine.
     */
    private long mNativeClass;
    /**
     * Set from nativeInitEngine's result in Init and cleared by releaseEngine; isInitialized reads
     * it under the instance lock.
     */
    private boolean mInitialized;
    /**
     * volatile so a callback running on another thread sees the latest listener; the callbacks
     * copy it into a local so the null check and the call use the same reference.
     */
    private volatile NetworkListener mNetworkListener;
    private volatile EmbeddedMapDownloadInfoListener mEmbeddedMapDownloadListener;

    static {
        // Load native library when the class is loaded
        VSMMap.LoadLibrary();
        // The library load runs first; if it throws, class initialisation fails and no VSMMap
        // member can be used.
        sLock = new Object();
    }

    /**
     * Private, so instances come only from createInstance.
     */
    private VSMMap(Context context) {
        mContext = context.getApplicationContext();
    }

    private static native String nativeGetEngineVersion();

    private static native void nativeSetAppIdentifier(String appIdentifier);

    private native boolean nativeInitEngine();

    private native void nativeDestroyEngine();

    private native boolean nativeDeleteEmbeddedMap();

    private native boolean nativeGetEmbeddedMapAvailable();

    private native String nativeGetEmbeddedMapLocalVersion();

    private native long nativeGetMapDownloadedSize();

    private native long nativeGetMapTotalDownloadSize();

    private native boolean nativeStartEmbeddedMapDownload();

    private native boolean nativeStopEmbeddedMapDownload();

    private native boolean nativeGetMapContinuousDownloadAvailable();

    private native boolean nativeGetMapUpdateAvailable();

    private native String nativeGetMapVersion();

    private native void nativeSetNetworkListener();

    private native boolean nativeCleanUpDiskCache();

    private native long nativeGetDiskCache();

    private native long nativeGetDiskCacheSizeLimit();

    private native void nativeSetDiskCacheSizeLimit(long v);

    private native void nativeSetTileDiskCachingMode(int v);

    private native int nativeGetTileDiskCachingMode();

    private native boolean nativeUpdateTotalDownloadSize();

    private native void nativeCheckNewEmbeddedMap();

    public native void forceNativeCrash();

    public native long getNativeAddress();

    public native void nativeDumpLeakage();

    public native void setResourceCacheSize(long size);

    /**
     * The event codes 300 to 305 are the type values embeddedMapDownloadProgressCallback switches
     * on. Finished and Failed both reach OnEmbeddedMapDownloadEnd, with true and false
     * respectively. The boolean results of these methods are not used by the dispatcher.
     */
    public interface EmbeddedMapDownloadInfoListener {

        int EmbeddedMapDownload_Started = 300;
        int EmbeddedMapDownload_Stopped = 301;
        int EmbeddedMapDownload_Progress = 302;
        int EmbeddedMapDownload_Finished = 303;
        int EmbeddedMapDownload_Failed = 304;
        int EmbeddedMapDownload_Checked = 305;

        boolean OnEmbeddedMapDownloadStart();

        boolean OnEmbeddedMapDownloadStop();

        boolean OnEmbeddedMapDownloadProgress(int nType, long llTotalProgress, long llTotalOriginal);

        boolean OnEmbeddedMapDownloadEnd(boolean bIsSucceeded);

        boolean OnEmbeddedMapDownloadChecked();
    }

    /**
     * Returns false when no instance exists instead of creating one; it holds sLock and then takes
     * the instance lock inside isInitialized.
     */
    public static boolean IsInitEngine() {
        synchronized (sLock) {
            if (sInstance == null) {
                return false;
            }
            return sInstance.isInitialized();
        }
    }

    public static void LoadLibrary() {
        System.loadLibrary("vsmsdk_jni");
    }

    private synchronized boolean isInitialized() {
        return mInitialized;
    }

    /**
     * Destroys the native engine first, then clears the Java-side flags, so a later Init calls
     * nativeInitEngine again instead of returning early.
     */
    private void releaseEngine() {
        nativeDestroyEngine();
        mNativeClass = 0;
        mInitialized = false;
    }

    /**
     * Produces package name, a slash, then versionName with spaces turned into underscores; for
     * example package com.example.app with version "1.2 beta" gives "com.example.app/1.2_beta".
     * Any exception, including a null versionName, yields an empty string.
     */
    private String buildAppIdentifier() {
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);

            // replace spaces with underscores
            String appVersion = pInfo.versionName.replace(' ', '_');
            String appIdentifier = mContext.getPackageName() + "/" + appVersion;

            return appIdentifier;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only the first call creates the instance and sends the identifier; later calls return the
     * existing instance and ignore their context argument. It does not start the engine, so Init
     * is still needed.
     */
    public static VSMMap createInstance(Context context) {
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new VSMMap(context);

                // Set application identifier
                VSMMap.nativeSetAppIdentifier(sInstance.buildAppIdentifier());
            }
            return sInstance;
        }
    }

    /**
     * Only codes 300 to 305 reach the listener; with no listener set, or any other code, the event
     * is only logged. The progress case passes the raw type through along with both byte counts.
     */
    private void embeddedMapDownloadProgressCallback(int type, long llTotalProgress, long llTotalOriginal) {
        VSMLog.i(VSMMap.class.getSimpleName(), "embeddedMapDownloadProgressCallback type=" + type
                + " totalProgress=" + llTotalProgress + " totalOriginal=" + llTotalOriginal);
        EmbeddedMapDownloadInfoListener listener = mEmbeddedMapDownloadListener;

        if (listener != null) {
            switch (type) {
                case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Started:
                    listener.OnEmbeddedMapDownloadStart();
                    break;
                case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Stopped:
                    listener.OnEmbeddedMapDownloadStop();
                    break;
                case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Progress:
                    listener.OnEmbeddedMapDownloadProgress(type, llTotalProgress, llTotalOriginal);
                    break;
                case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Finished:
                    listener.OnEmbeddedMapDownloadEnd(true);
                    break;
                case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Failed:
                    listener.OnEmbeddedMapDownloadEnd(false);
                    break;
                case EmbeddedMapDownloadInfoListener.EmbeddedMapDownload_Checked:
                    listener.OnEmbeddedMapDownloadChecked();
                    break;
                default:
                    return;
            }

            return;
        }
    }

    public static String getEngineVersion() {
        return VSMMap.nativeGetEngineVersion();
    }

    /**
     * Returns null before createInstance or after removeInstance, without creating an instance.
     */
    public static VSMMap getInstance() {
        synchronized (sLock) {
            return sInstance;
        }
    }

    /**
     * tagId plus one indexes VSMNetworkStatus.values(), so tagId 0 selects the second constant.
     * Only the success and failure statuses reach the listener, and statusCode is passed only on
     * failure. The log labels urlHash as size.
     */
    private void networkStatusCallback(int tagId, String url, long urlHash,
                                       int statusCode) {
        VSMLog.i(VSMMap.class.getSimpleName(), "networkStatusCallback type=" + tagId
                + " url=" + url + " size=" + urlHash);
        // status values are offset by one from the enum ordinals
        NetworkListener.VSMNetworkStatus status = NetworkListener.VSMNetworkStatus.values()[tagId + 1];
        NetworkListener listener = mNetworkListener;

        if (listener != null) {
            switch (status) {
                case VSMNetworkStatusSuccessed:
                    listener.onDownloadSuccess(url, urlHash);
                    break;
                case VSMNetworkStatusFailed:
                    listener.onDownloadError(url, urlHash, statusCode);
                    break;
                default:
                    return;
            }

            return;
        }
    }

    /**
     * Releases the engine before dropping the reference; the next createInstance then builds a
     * fresh instance and sends the identifier again.
     */
    public static void removeInstance() {
        synchronized (sLock) {
            if (VSMMap.sInstance != null) {
                VSMMap.sInstance.releaseEngine();
                VSMMap.sInstance = null;
            }
        }
    }

    /**
     * Once it has succeeded, later calls return true without touching the engine. A false result
     * leaves mInitialized false, so Init can be retried.
     */
    public boolean Init() {
        if (mInitialized) {
            VSMLog.e(VSMMap.class.getSimpleName(), "VSMMap has been already initialized");
            return true;
        }
        boolean result = nativeInitEngine();
        mInitialized = result;
        return result;
    }

    /**
     * Keeps the singleton in place, so the same instance can be initialised again with Init.
     */
    public void Uninit() {
        releaseEngine();
    }

    public void checkNewEmbeddedMap() {
        nativeCheckNewEmbeddedMap();
    }

    public boolean cleanUpDiskCache() {
        return nativeCleanUpDiskCache();
    }

    public boolean deleteEmbeddedMap() {
        return nativeDeleteEmbeddedMap();
    }

    public long getDiskCacheSize() {
        return nativeGetDiskCache();
    }

    public long getDiskCacheSizeLimit() {
        return nativeGetDiskCacheSizeLimit();
    }

    public boolean getEmbeddedMapAvailable() {
        return nativeGetEmbeddedMapAvailable();
    }

    public String getEmbeddedMapLocalVersion() {
        return nativeGetEmbeddedMapLocalVersion();
    }

    public boolean getMapContinuousDownloadAvailable() {
        return nativeGetMapContinuousDownloadAvailable();
    }

    public long getMapDownloadedSize() {
        return nativeGetMapDownloadedSize();
    }

    public boolean getMapUpdateAvailable() {
        return nativeGetMapUpdateAvailable();
    }

    public String getMapVersion() {
        return nativeGetMapVersion();
    }

    /**
     * An integer from native code with no matching mode falls back to HYBRID.
     */
    public VSMMap.TileCachingMode getTileDiskCachingMode() {
        VSMMap.TileCachingMode nMode = TileCachingMode.fromInteger(this.nativeGetTileDiskCachingMode());
        if (nMode == null) {
            nMode = TileCachingMode.HYBRID;
        }
        return nMode;
    }

    public long getTotalMapDownloadSize() {
        return nativeGetMapTotalDownloadSize();
    }

    public void setDiskCacheSizeLimit(long Size) {
        nativeSetDiskCacheSizeLimit(Size);
    }

    public void setEmbeddedMapDownloadListener(EmbeddedMapDownloadInfoListener l) {
        mEmbeddedMapDownloadListener = l;
    }

    /**
     * Stores the listener before registering with native code, so an early callback already finds
     * it.
     */
    public void setNetworkListener(NetworkListener l) {
        mNetworkListener = l;
        nativeSetNetworkListener();
    }

    /**
     * Writes the enum's own values 0, 1 and 2; the default branch also writes 1, the HYBRID value.
     * A null mode throws NullPointerException from the switch.
     */
    public void setTileDiskCachingMode(VSMMap.TileCachingMode nMode) {
        switch (nMode) {
            case STREAMING_ONLY:
                nativeSetTileDiskCachingMode(0);
                break;

            case HYBRID:
                nativeSetTileDiskCachingMode(1);
                break;

            case EMBEDDED:
                nativeSetTileDiskCachingMode(2);
                break;

            default:
                nativeSetTileDiskCachingMode(1);
        }
    }

    public boolean startEmbeddedMapDownload() {
        return nativeStartEmbeddedMapDownload();
    }

    public boolean stopEmbeddedMapDownload() {
        return nativeStopEmbeddedMapDownload();
    }

    public void updateTotalDownloadSize() {
        nativeUpdateTotalDownloadSize();
    }

    public enum TileCachingMode {
        STREAMING_ONLY(0),
        HYBRID(1),
        EMBEDDED(2);

        /**
         * Linear search over the constants; returns null for an unknown value, which
         * getTileDiskCachingMode turns into HYBRID.
         */
        public static TileCachingMode fromInteger(int x) {
            for (TileCachingMode e : TileCachingMode.values()) {
                if (e.getValue() == x) {
                    return e;
                }
            }
            return null;
        }

        private final int value;

        private TileCachingMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
