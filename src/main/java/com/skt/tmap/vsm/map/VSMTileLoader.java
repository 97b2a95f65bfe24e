/*
 * Asks native code to load one tile, identified by layer id, level and index, from the sources in
 * sourceMask. The constructors create the native loader and load calls into it. Native code
 * reports back through loaderSuccess with a VSMTileData or through loaderError with an int code,
 * and each is forwarded to the listener set beforehand. destroy and finalize release the native
 * side.
 */
package com.skt.tmap.vsm.map;

public final class VSMTileLoader {
    /**
     * Error codes; 0 means no error and 1000 is the unknown case.
     */
    public static final int TILELOADER_ERROR_NETWORK = 1;
    public static final int TILELOADER_ERROR_NOT_FOUND = 2;
    public static final int TILELOADER_ERROR_TIMEOUT = 3;
    public static final int TILELOADER_ERROR_CLIENT = 4;
    public static final int TILELOADER_ERROR_SERVER = 5;
    public static final int TILELOADER_ERROR_DATA = 6;
    public static final int TILELOADER_ERROR_OUT_OF_RANGE = 7;
    public static final int TILELOADER_ERROR_OPERATION_CANCELED = 8;
    public static final int TILELOADER_ERROR_UNKNOWN = 1000;

    public static final int TILELOADER_SOURCE_DEFAULT = 0;
    public static final int TILELOADER_SOURCE_NETWORK = 1;
    public static final int TILELOADER_SOURCE_EMBEDDED = 2;

    public static final int TILELOADER_ERROR_NO_ERROR = 0;

    private long mNativeClass = 0;

    private VSMTileLoader.VSMTileLoaderListener listener;

    /**
     * In the shorter overloads, cacheable defaults to true and flags to 0.
     */
    public VSMTileLoader(int layerId, int level, int index, int sourceMask) {
        nativeCreate(layerId, level, index, sourceMask, true, 0);
    }

    public VSMTileLoader(int layerId, int level, int index, int sourceMask, boolean cacheable) {
        nativeCreate(layerId, level, index, sourceMask, cacheable, 0);
    }

    public VSMTileLoader(int layerId, int level, int index, int sourceMask, boolean cacheable, int flags) {
        nativeCreate(layerId, level, index, sourceMask, cacheable, flags);
    }

    public void destroy() {
        if (mNativeClass != 0) {
            nativeDestroy();
            mNativeClass = 0;
        }
    }

    public boolean load() {
        return nativeLoad();
    }

    @Override
    public void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Set this before load; a result that arrives with no listener set is dropped.
     */
    public void setListener(VSMTileLoader.VSMTileLoaderListener listener) {
        this.listener = listener;
    }

    // Called from native code.
    @SuppressWarnings("unused")
    private void loaderSuccess(VSMTileData data) {
        // Reads the field once into a local, so the null check and the call see the same listener
        // even if setListener runs in between.
        VSMTileLoaderListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess(data);
        }
    }

    // Called from native code.
    @SuppressWarnings("unused")
    private void loaderError(int error) {
        VSMTileLoaderListener listener = this.listener;
        if (listener != null) {
            listener.onError(error);
        }
    }

    private native void nativeCreate(int layer, int level, int index, int sourceMask, boolean cacheable, int flags);

    private native void nativeDestroy();

    private native boolean nativeLoad();

    public interface VSMTileLoaderListener {
        void onSuccess(VSMTileData data);

        void onError(int error);
    }
}
