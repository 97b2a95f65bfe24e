/*
 * Keeps the process-wide active ConfigurationData and a static list of change listeners, and hands
 * staging, unstaging and activation to native code. setActiveConfigurationData records the new
 * data and then passes native code a wrapper listener. Each event the wrapper receives goes first
 * to every registered listener under the class lock, then to the per-call callback.
 */
package com.skt.tmap.vsm.config;

import java.util.ArrayList;
import java.util.List;

public final class ConfigurationDataManager {
	private static ConfigurationData mActiveConfigurationData;
	/**
	 * Add, remove and the wrapper's loops all lock ConfigurationDataManager.class before touching
	 * this list.
	 */
	private static final List<OnConfigurationDataChangeListener> mOnConfigurationDataChangeListeners = new ArrayList<OnConfigurationDataChangeListener>();
	
	public static void addOnConfigurationDataChangeListener(OnConfigurationDataChangeListener listener) {
		synchronized(ConfigurationDataManager.class) {
			mOnConfigurationDataChangeListeners.add(listener);
		}
	}

	public static ConfigurationData getActiveConfigurationData() {
		return mActiveConfigurationData;
	}
	
	public static void removeOnConfigurationDataChangeListener(OnConfigurationDataChangeListener listener) {
		synchronized(ConfigurationDataManager.class) {
			mOnConfigurationDataChangeListeners.remove(listener);
		}
	}
	
	public static void setActiveConfigurationData(ConfigurationData configurationData, final OnConfigurationDataChangeListener callback) {
		// This is a reference comparison. Passing the object that is already active returns early
		// without notifying anyone or calling native code, and so does passing null while none is
		// set.
		if (mActiveConfigurationData == configurationData) {
			return;
		}
		
		// A new wrapper is built on each call and captures callback. For both the will-change and
		// the did-change event, it notifies the global listeners first and the callback after
		// them, outside the lock.
		OnConfigurationDataChangeListener onChange = new OnConfigurationDataChangeListener() {
			public void onConfigurationDataDidChange(ConfigurationData configurationData) {
				synchronized(ConfigurationDataManager.class) {
					if (!mOnConfigurationDataChangeListeners.isEmpty()) {
						for (OnConfigurationDataChangeListener listener : mOnConfigurationDataChangeListeners) {
							listener.onConfigurationDataDidChange(configurationData);
						}
					}
				}

				if (callback != null) {
					callback.onConfigurationDataDidChange(configurationData);
				}
			}
			
			public void onConfigurationDataWillChange() {
				synchronized(ConfigurationDataManager.class) {
					if (!mOnConfigurationDataChangeListeners.isEmpty()) {
						for (OnConfigurationDataChangeListener listener : mOnConfigurationDataChangeListeners) {
							listener.onConfigurationDataWillChange();
						}
					}
				}
				
				if (callback != null) {
					callback.onConfigurationDataWillChange();
				}
			}
		};
		
		// The field is set before native code is told, so a reader during
		// nativeSetActiveConfigurationData already sees the new object.
		mActiveConfigurationData = configurationData;
		
		nativeSetActiveConfigurationData(configurationData, onChange);
	}
	
	public static void stageConfigurationData(ConfigurationData configurationData) {
		nativeStageConfigurationData(configurationData);
	}
	
	public static void unstageConfigurationData(ConfigurationData configurationData) {
		nativeUnstageConfigurationData(configurationData);
	}
	
	private static native void nativeSetActiveConfigurationData(ConfigurationData configurationData, OnConfigurationDataChangeListener onChangeListener);
	private static native void nativeStageConfigurationData(ConfigurationData configurationData);
	private static native void nativeUnstageConfigurationData(ConfigurationData configurationData);
	
	public static interface OnConfigurationDataChangeListener {
		public void onConfigurationDataDidChange(ConfigurationData configurationData);
		public void onConfigurationDataWillChange();
	}
}
