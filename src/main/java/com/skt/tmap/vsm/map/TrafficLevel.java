/*
 * Pairs each traffic level with a code from 0 to 3; fromInteger scans values() for a match and
 * returns null for any other code.
 */
package com.skt.tmap.vsm.map;

public enum TrafficLevel {
	TrafficLevel_NODATA(0x0),
	TrafficLevel_GOOD(0x1),
	TrafficLevel_SLOW(0x2),
	TrafficLevel_BAD(0x3);

	private int value;
	
	TrafficLevel( int paramValue ) {
		value = paramValue;
	}
	
	public int getValue() {
		return value;
	}
	
	public static TrafficLevel fromInteger( int paramValue ) {
		TrafficLevel[] values = values();
		for( TrafficLevel retValue : values ) {
			if( retValue.getValue() == paramValue ) {
				return retValue;
			}
		}
		
		return null;
	}	
}
