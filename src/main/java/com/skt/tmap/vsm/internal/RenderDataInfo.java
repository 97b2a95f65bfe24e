/*
 * Holds three records of render counts, for map, building and POI data; copying moves values
 * between records rather than record references.
 */
package com.skt.tmap.vsm.internal;

public final class RenderDataInfo {
	/**
	 * A non-static inner class, so each record belongs to an enclosing RenderDataInfo instance.
	 */
	public class RenderDataRecord {
		public int countVertex = 0;
		public int countTri = 0;
		public int countDraw = 0;
		public int countTile = 0;
		public int countStack = 0;

		public RenderDataRecord() {}
		public RenderDataRecord(RenderDataRecord sample) {
			set(sample);
		}
		
		public void set(RenderDataRecord sample) {
			this.countVertex = sample.countVertex;
			this.countTri = sample.countTri;
			this.countDraw = sample.countDraw;
			this.countTile = sample.countTile;
			this.countStack = sample.countStack;
		}
	}

	public RenderDataRecord map;
	public RenderDataRecord building;
	public RenderDataRecord poi;

	public RenderDataInfo(){
		super();
		clear();
	}
	
	/**
	 * clear must run first so the three records exist before set copies into them.
	 */
	public RenderDataInfo(RenderDataInfo sample ) {
		super();
		clear();
		set(sample);
	}

	/**
	 * Allocates fresh zeroed records, so references taken earlier keep their old counts.
	 */
	public void clear() {
		map = new RenderDataRecord();
		building = new RenderDataRecord();
		poi = new RenderDataRecord();
	}

	/**
	 * sample and its three records must be non-null.
	 */
	public void set(RenderDataInfo sample) {
		map.set(sample.map);
		building.set(sample.building);
		poi.set(sample.poi);
	}
}
