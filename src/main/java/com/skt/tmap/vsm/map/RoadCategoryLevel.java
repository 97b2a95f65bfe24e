/*
 * Maps each road category level to a fixed integer, read back through getValue.
 */
package com.skt.tmap.vsm.map;

public enum RoadCategoryLevel {
	RoadCategory_L0(0x3),
	RoadCategory_L1(0x7C),
	RoadCategory_L2(0x1B80),
	RoadCategory_SeaRoute(0x400);

	private int value;
	
	RoadCategoryLevel( int paramValue ) {
		value = paramValue;
	}
	
	public int getValue() {
		return value;
	}
}
