/*
 * Java handle for a native tile buffer: getBuffer reads it through JNI, and destroy frees it once.
 */
package com.skt.tmap.vsm.map;

import java.nio.ByteBuffer;

public final class VSMTileData {
    private long mNativeClass = 0;

    private VSMTileData() {
    }

    public void destroy() {
        // The zero check and reset make destroy idempotent, so finalize after an explicit destroy
        // does nothing.
        if (mNativeClass != 0) {
            nativeDestroy();
            mNativeClass = 0;
        }
    }

    public ByteBuffer getBuffer() {
        return nativeGetBuffer();
    }

    @Override
    public void finalize() throws Throwable {
        try {
            destroy();
        } finally {
            super.finalize();
        }
    }

    private native void nativeDestroy();

    private native ByteBuffer nativeGetBuffer();
}
