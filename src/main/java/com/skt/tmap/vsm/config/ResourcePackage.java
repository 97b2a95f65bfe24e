/*
 * Groups ResourceItems under one package code, id, name, type, version and root directory, with
 * items kept by id in insertion order. available() queries native code on every call, and finalize
 * calls nativeDestroy and zeroes mNativeClass. Subclasses such as RawImageBundleResourcePackage
 * add data of their own.
 */
package com.skt.tmap.vsm.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourcePackage {
	/**
	 * Codes 0 to 11 to compare against packageType(); the field defaults to 0,
	 * RESOURCEPACKAGE_TYPE_NONE.
	 */
	public static final int RESOURCEPACKAGE_TYPE_NONE = 0;
	public static final int RESOURCEPACKAGE_TYPE_AUDIO = 1;
	public static final int RESOURCEPACKAGE_TYPE_IMAGESINGLE = 2;
	public static final int RESOURCEPACKAGE_TYPE_IMAGEBUNDLE = 3;
	public static final int RESOURCEPACKAGE_TYPE_IMAGEBUNDLEZIP = 4;
	public static final int RESOURCEPACKAGE_TYPE_RAWIMAGEBUNDLE = 5;
	public static final int RESOURCEPACKAGE_TYPE_TEXTURE = 6;
	public static final int RESOURCEPACKAGE_TYPE_LANDMARK = 7;
	public static final int RESOURCEPACKAGE_TYPE_ATLASIMAGE = 8;
	public static final int RESOURCEPACKAGE_TYPE_VOICEGUIDEV2 = 9;
	public static final int RESOURCEPACKAGE_TYPE_TTSDB = 10;
	public static final int RESOURCEPACKAGE_TYPE_ETC = 11;
	

	private long mNativeClass;
	
	private String mCode;
	private int mId;
	private Map<String, ResourceItem> mItems = new LinkedHashMap<String, ResourceItem>();
	private String mName;
	private int mPackageType;
	private String mRootDir;
	private String mVersion;

	public boolean available() {
		return nativeAvailable();
	}
	
	private native boolean nativeAvailable();
	
	public String code() {
		return mCode;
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

	/**
	 * Returns null when no item has that id.
	 */
	public ResourceItem getItem(String itemId) {
		return mItems.get(itemId);
	}
	
	/**
	 * Package id
	 */
	public int id() {
		return mId;
	}

	public List<ResourceItem> items() {
		// Copies the values into a new list in insertion order, so changing the result does not
		// touch mItems.
		return new ArrayList<ResourceItem>(mItems.values());
	}
	
	public String name() {
		return mName;
	}

	public int packageType() {
		return mPackageType;
	}
	
	public String rootDir() {
		return mRootDir;
	}
	
	public String version() {
		return mVersion;
	}
}
