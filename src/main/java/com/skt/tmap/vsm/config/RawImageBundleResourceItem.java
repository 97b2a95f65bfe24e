/*
 * Describes one image in a raw image bundle: its item code, its offset and size within the bundle
 * file, and its width and height.
 */
package com.skt.tmap.vsm.config;

public class RawImageBundleResourceItem {

    private int mFileOffset;
    private int mHeight;
    private String mItemCode;
    private int mItemSize;
    private int mWidth;

    public int fileOffset() {
        return mFileOffset;
    }

    public int height() {
        return mHeight;
    }

    public String itemCode() {
        return mItemCode;
    }

    public int itemSize() {
        return mItemSize;
    }

    public int width() {
        return mWidth;
    }
}
