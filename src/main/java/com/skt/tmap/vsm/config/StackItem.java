/*
 * Pairs a code with an id; LayerItem keeps an ordered list of these.
 */
package com.skt.tmap.vsm.config;

public class StackItem {

	private String mCode;
	private int mId;

	public String code() {
		return mCode;
	}

	public int id() {
		return mId;
	}
}
