/*
 * Loads a ConfigurationData through native code and reports back through private callback methods
 * that forward to two optional listeners: loader results to ConfigurationLoaderListener and
 * per-download results to NetworkListener. The constructor stores the id and options before
 * nativeCreate. load() starts the work, and destroy or finalize releases the native side.
 */
package com.skt.tmap.vsm.config;

import com.skt.tmap.vsm.map.NetworkListener;

public final class ConfigurationLoader {
	
	private int mId;
	private long mNativeClass;
	private ConfigurationLoaderListener mListener;
	private NetworkListener mNetworkListener;
	
	private LoaderOptions mOptions;
	
	public ConfigurationLoader(int id, LoaderOptions options) {
		mId = id;
		mOptions = options;
		nativeCreate();
	}
	
	/**
	 * Nothing in this class calls the four private callback methods, and the annotation silences
	 * the unused warning. Each one drops the event when its listener is null.
	 */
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
	private void loaderSuccess(ConfigurationData configurationData) {
		if (mListener != null) {
			mListener.onSuccess(configurationData);
		}
	}
	
	private native void nativeCreate();
	
	private native void nativeDestroy();
	
	private native void nativeLoad();
	
	public void destroy() {
		nativeDestroy();
		mNativeClass = 0;
	}
	
	@Override
	public void finalize() throws Throwable {
		try {
			destroy();
		}
		finally {
			super.finalize();
		}
	}

	public void load() {
		nativeLoad();
	}
	
	/**
	 * Listeners can be set at any time; an event that arrives before setListener is dropped.
	 */
	public void setListener(ConfigurationLoaderListener listener) {
		mListener = listener;
	}
	
	public void setNetworkListener(NetworkListener networkListener) {
		mNetworkListener = networkListener;
	}
	
	
	/**
	 * Listener for ConfigurationLoader to load
	 */
	public static interface ConfigurationLoaderListener {
		/** Load success */
		public void onSuccess(ConfigurationData configurationData);
		/**Load error. */
		public void onError(String message, int status);
	}
}
