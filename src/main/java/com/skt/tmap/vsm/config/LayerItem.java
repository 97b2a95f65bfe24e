/*
 * Describes one map layer, read through getters: its type code, id, name, version, tile path,
 * database URI, ordered stack items and string properties.
 */
package com.skt.tmap.vsm.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayerItem {

	/** Unknown */
	public static final int LAYER_TYPE_UNKNOWN = 0;

	/** Background layer */
	public static final int LAYER_TYPE_BACKGROUND = 1;
	
	/** POI Layer */
	public static final int LAYER_TYPE_POI = 2;
	
	/** Network Layer */
	public static final int LAYER_TYPE_NETWORK = 3;
	
	/** Traffic Layer */
	public static final int LAYER_TYPE_TRAFFIC = 4;

	/** 3D Model Layer */
	public static final int LAYER_TYPE_3DMODEL = 5;
	
	/** Satellite */
	public static final int LAYER_TYPE_SATELLITE = 6;

	private String mDbUri;
	private int mId;
	private String mName;
	private String mTilePath;
	/**
	 * Meant to hold one of the LAYER_TYPE_ constants. type() returns it unchecked, and 0
	 * (LAYER_TYPE_UNKNOWN) is also the field's default.
	 */
	private int mType;
	private String mVersion;

	private final List<StackItem> mStacks = new ArrayList<StackItem>();
	private final Map<String, String> mProperties = new HashMap<String, String>();

	public String dbUri() {
		return mDbUri;
	}

	public int id() {
		return mId;
	}

	public String name() {
		return mName;
	}

	/**
	 * Returns the live map, and stacks() the live list, not copies, so edits by callers change
	 * this item.
	 */
	public Map<String, String> properties() {
		return mProperties;
	}

	public List<StackItem> stacks() {
		return mStacks;
	}

	public String tilePath() {
		return mTilePath;
	}

	public int type() {
		return mType;
	}

	public String version() {
		return mVersion;
	}
}
