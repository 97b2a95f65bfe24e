/*
 * Describes one resource file (code, file id and name, size, full path, URI, flags and a
 * properties Bundle) tied to a native counterpart. downloaded() asks native code on every call
 * instead of reading a field. finalize calls nativeDestroy and zeroes mNativeClass.
 */
package com.skt.tmap.vsm.config;

import android.os.Bundle;

public class ResourceItem {
	/*package*/ long mNativeClass;
	
	private String mCode;
	private String mFileId;
	private String mFileName;
	private long mFileSize;
	private String mFullPath;
	private boolean mOfflineOnly;
	private boolean mOptional;
	/**
	 * Starts as an empty Bundle rather than null, and properties() returns this same instance.
	 */
	private Bundle mProperties = new Bundle();
	private boolean mUpdated;
	private String mUri;
	
	public String code() {
		return mCode;
	}
	
	public boolean downloaded() {
		return nativeDownloaded();
	}
	
	private native boolean nativeDownloaded();
	
	public String fileId() {
		return mFileId;
	}
	
	public String fileName() {
		return mFileName;
	}
	
	public long fileSize() {
		return mFileSize;
	}

	@Override
	public void finalize() throws Throwable {
		try {
			nativeDestroy();
			mNativeClass = 0;
		}
		finally {
			super.finalize();
		}
	}
	
	private native void nativeDestroy();
	
	public String fullPath() {
		return mFullPath;
	}
	
	public boolean offlineOnly() {
		return mOfflineOnly;
	}

	public boolean optional() {
		return mOptional;
	}
	
	public Bundle properties() {
		return mProperties;
	}
	
	public boolean updated() {
		return mUpdated;
	}
	
	public String uri() {
		return mUri;
	}
}
