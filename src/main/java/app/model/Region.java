/*
 * Lists regions, each with a display name and a numeric code. Two lazily built LinkedHashMaps
 * index them by name and by the code's decimal string. Both maps keep declaration order, and a
 * later entry would replace an earlier one with the same key.
 */
package app.model;


import java.util.LinkedHashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Region {
	SEOUL("서울", 11),
	BUSAN("부산", 12),
	GYEONGGI_NAM("경기", 13),
	GANGWON("강원", 14),
	CHUNG_BUK("충북", 15),
	CHUNG_NAM("충남", 16),
	JEON_BUK("전북", 17),
	JEON_NAM("전남", 18),
	GYEONG_BUK("경북", 19),
	GYEONG_NAM("경남", 20),
	JEJU("제주", 21),
	DAEGU("대구", 22),
	INCHON("인천", 23),
	GWANGJU("광주", 24),
	DAEJEON("대전", 25),
	ULSAN("울산", 26),
	GYEONGGI_BUK("경기북부", 28);

	public static final Companion Companion = new Companion(null);

	/**
	 * Each map is built once, on the first access through its Lazy, and reused after that.
	 */
	private static final kotlin.Lazy mapDelegate = kotlin.LazyKt.lazy(Region::buildMapByName);
	private static final kotlin.Lazy mapByCodeDelegate = kotlin.LazyKt.lazy(Region::buildMapByCode);

	private final String regionName;
	private final int regionCode;

	Region(String regionName, int regionCode) {
		this.regionName = regionName;
		this.regionCode = regionCode;
	}

	public static final LinkedHashMap buildMapByName() {
		Region[] values = values();
		// mapCapacity sizes the map for the number of constants at the default load factor. The 16
		// floor only matters for small enums: 17 constants already need more than 16 slots.
		int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
		int i = capacity < 16 ? 16 : capacity;
		LinkedHashMap map = new LinkedHashMap(i);

		for (Region region : values) {
			map.put(region.regionName, region);
		}

		return map;
	}

	public static final LinkedHashMap buildMapByCode() {
		Region[] values = values();
		int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
		int i = capacity < 16 ? 16 : capacity;
		LinkedHashMap map = new LinkedHashMap(i);

		for (Region region : values) {
			// Keys are strings, so a lookup must pass "11", not the int 11, to find SEOUL.
			map.put(String.valueOf(region.regionCode), region);
		}

		return map;
	}

	public static final kotlin.Lazy getMapDelegate() {
		return mapDelegate;
	}

	public static final kotlin.Lazy getMapByCodeDelegate() {
		return mapByCodeDelegate;
	}

	public final String getRegionName() {
		return this.regionName;
	}

	public final int getRegionCode() {
		return this.regionCode;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
