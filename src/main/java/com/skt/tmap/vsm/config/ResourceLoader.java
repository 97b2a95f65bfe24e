/*
 * Loads a set of ResourceItems for a ConfigurationData through native code. Callers build it with
 * a non-null configuration and optional flags, add items with addItem, set listeners, then call
 * load. Native code reports back through private methods: start, progress, success, error and
 * finished events go to ResourceLoaderListener, and per-file results go to NetworkListener.
 * destory or finalize releases the native side.
 */
package com.skt.tmap.vsm.config;

import com.skt.tmap.vsm.map.NetworkListener;

import java.util.ArrayList;
import java.util.List;

public final class ResourceLoader {
	/**
	 * Bit flags combined with OR and passed to the two-argument constructor; for example, 0x0001 |
	 * 0x0002 = 0x0003 sets both. The one-argument constructor uses 0.
	 */
	public static final int RESOURCELOADER_FLAG_NO_RETRY = 0x0001;
	public static final int RESOURCELOADER_FLAG_NO_PROGRESS = 0x0002;

	private long mNativeClass;
	
	private final ConfigurationData mConfigurationData;
	private final int mFlags;
	private final List<ResourceItem> mItems = new ArrayList<ResourceItem>();
	private ResourceLoaderListener mListener;
	private NetworkListener mNetworkListener;

	public ResourceLoader(ConfigurationData configurationData) {
		// Fails fast with a NullPointerException before nativeCreate, so no native side is created
		// for a missing configuration.
		if (configurationData == null) {
			throw new NullPointerException("ConfigurationData is null. ConfigurationData needs to be prepared.");
		}
		
		mConfigurationData = configurationData;
		mFlags = 0;
		
		nativeCreate();
	}
	
	public ResourceLoader(ConfigurationData configurationData, int flags) {
		if (configurationData == null) {
			throw new NullPointerException("ConfigurationData is null. ConfigurationData needs to be prepared.");
		}
		
		mConfigurationData = configurationData;
		mFlags = flags;
		
		nativeCreate();
	}
	
	@SuppressWarnings("unused")
	private void downloadError(String uri, long downloadBytes, int error) {
		if (mNetworkListener != null) {
			mNetworkListener.onDownloadError(uri, downloadBytes, error);
		}
	}

	@SuppressWarnings("unused")
	private void downloadSuccess(String uri, long downloadBytes) {
		if (mNetworkListener != null) {
			mNetworkListener.onDownloadSuccess(uri, downloadBytes);
		}
	}
	
	@SuppressWarnings("unused")
	private void loaderError(String message, int status) {
		if (mListener != null) {
			mListener.onError(message, status);
		}
	}

	@SuppressWarnings("unused")
	private void loaderFinished() {
		if (mListener != null) {
			mListener.onFinished();
		}
	}
	
	@SuppressWarnings("unused")
	private void loaderProgress(int totalCount, int index, long downloadBytes, long totalDownloadBytes) {
		if (mListener != null) {
			mListener.onProgress(totalCount, index, downloadBytes, totalDownloadBytes);
		}
	}

	private void loaderStarted() {
		if (mListener != null) {
			mListener.onStart();
		}
	}
	
	@SuppressWarnings("unused")
	private void loaderSuccess() {
		if (mListener != null) {
			mListener.onSuccess();
		}
	}
	
	/**
	 * Keeps the item in the Java list as well as handing it to native code, so each added item
	 * stays referenced, and its finalizer cannot run, while the loader lives. Duplicates are not
	 * filtered: adding the same item twice stores it twice and passes it to native code twice.
	 */
	public void addItem(ResourceItem item) {
		mItems.add(item);
		nativeAddItem(item);
	}
	
	public void destory() {
		nativeDestroy();
		mNativeClass = 0;
	}
	
	@Override
	public void finalize() throws Throwable {
		try {
			destory();
		}
		finally {
			super.finalize();
		}
	}
	
	public void load() {
		nativeLoad();
	}
	
	public void setListener(ResourceLoaderListener listener) {
		mListener = listener;
	}
	
	public void setNetworkListener(NetworkListener networkListener) {
		mNetworkListener = networkListener;
	}
	
	private native void nativeAddItem(ResourceItem item);
	private native void nativeCreate();
	private native void nativeDestroy();
	private native void nativeLoad();
	
    public static interface ResourceLoaderListener {
    	public void onError(String message, int status);
    	public void onFinished();
    	public void onProgress(int totalCount, int index, long downloadBytes, long totalDownloadBytes);
    	public void onStart();
    	public void onSuccess();
    }
}
