/*
 * Describes one style by id and group, with lists of type strings and canonical names; both
 * getters return the live lists, not copies.
 */
package com.skt.tmap.vsm.config;

import java.util.ArrayList;
import java.util.List;

public class StyleItem {
	private int mId;
	private String mGroup;
	private List<String> mTypes = new ArrayList<String>();
	private List<String> mCanonicalNames = new ArrayList<String>();
	
	public List<String> canonicalNames() {
		return mCanonicalNames;
	}
	
	public String group() {
		return mGroup;
	}
	
	public int id() {
		return mId;
	}
	
	public List<String> types() {
		return mTypes;
	}
}
