/*
 * Holds one named setting with two integer values, exposed both as public fields and through
 * getters.
 */
package com.skt.tmap.vsm.config;

public class SettingItem {

	public String mName;
	public int mSdiFontSize;
	public int mSdiTextTracking;
	
	public int sdiFontSize() {
		return mSdiFontSize;
	}

	public int sdiTextTracking() {
		return mSdiTextTracking;
	}
}
