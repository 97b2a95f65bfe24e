/*
 * Holds one configuration's metadata, resource packages keyed by code, layers, styles and named
 * settings, and pairs it with a native counterpart reached through native methods. commitData
 * forwards to native code, and finalize calls nativeDestroy when the object is collected.
 */
package com.skt.tmap.vsm.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConfigurationData {
	/*package*/ long mNativeClass;
	
	private int mFlags;
	private int mId;
	private String mVersion;
	/**
	 * LinkedHashMap keeps insertion order, so resourcePackages() lists packages in the order they
	 * were put in; a lookup with an unknown code returns null.
	 */
	private Map<String, ResourcePackage> mResPackages = new LinkedHashMap<String, ResourcePackage>();
	private List<LayerItem> mLayers = new ArrayList<LayerItem>();
	private List<StyleItem> mStyles = new ArrayList<StyleItem>();
	private Map<String, SettingItem> mSettings = new LinkedHashMap<String, SettingItem>();
	
	public void commitData() {
		nativeCommitData();
	}
	
	private native void nativeCommitData();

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

	public int flags() {
		return mFlags;
	}

	public ResourcePackage getResourcePackage(String packageCode) {
		return mResPackages.get(packageCode);
	}
	
	public int id() {
		return mId;
	}

	/**
	 * Returns the live list, so changes a caller makes show up here.
	 */
	public List<LayerItem> layers() {
		return mLayers;
	}

	public List<ResourcePackage> resourcePackages() {
		// Copies the values into a new list on each call, so editing the result leaves the map
		// unchanged.
		return new ArrayList<ResourcePackage>(mResPackages.values());
	}
	
	public SettingItem settings(String settingName) {
		return mSettings.get(settingName);
	}
	
	public List<StyleItem> styles() {
		return mStyles;
	}

	public String version() {
		return mVersion;
	}
}
