/*
 * Fixed lookup tables for fuel-station markers: brand codes to sprite indices, source rects in a
 * sprite sheet, and marker layout rects in unscaled units centred on x = 0.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public class OilInfoSprite3 {
	

	/**
	 * Indexed by brand code. Each value is an index into ImageInfo, and every value shown (6 to
	 * 21) falls inside its 22 entries.
	 */
	public static final int[] OIL_BRAND_TABLE = {
			12, 10, 8, 7,  9,  12, 12,
			10, 8,  7, 9,  13, 12, 21,
			12, 12, 11, 11, 11, 11,
			12, 12,
			6,
			20, 20
	};
	/**
	 * The lowest-price box spans x 0 to 42 and y 30 to 47, the same as VertexInfo entry 4; y here
	 * is its upper edge.
	 */
	public static final float Oil_lprice_x = 0.0f;
	public static final float Oil_lprice_y = 47.0f;
	public static final float Oil_lprice_width  = 42.0f;
	public static final float Oil_lprice_height = 17.0f;
	/**
	 * The price box spans x -2 to 38 and y 9 to 26, the same as VertexInfo entry 5.
	 */
	public static final float Oil_price_x = -2.0f;
	public static final float Oil_price_y = 26.0f;
	public static final float Oil_price_width  = 40.0f;
	public static final float Oil_price_height = 17.0f;

	public final class eOilVertexIndex
	{
	};

	public final class TexcoordIndex
	{
	};

	/**
	 * Pixel rects given as left, top, right, bottom; for example, entry 3 is a 32 × 32 square.
	 */
	public static final List<Rect> ImageInfo = Arrays.asList(
		new Rect(183, 106, 351, 166),  // 0
		new Rect(186, 278, 269, 311),  // 1
		new Rect(276, 278, 359, 311),  // 2
		new Rect(18, 153, 50, 185),    // 3
		new Rect(68, 153, 100, 185),   // 4
		new Rect(118, 153, 150, 185),  // 5
		new Rect(18, 202, 50, 234),    // 6
		new Rect(88, 202, 120, 234),   // 7
		new Rect(158, 202, 190, 234),  // 8
		new Rect(228, 202, 260, 234),  // 9
		new Rect(288, 202, 320, 234),  // 10
		new Rect(358, 202, 390, 234),  // 11
		new Rect(18, 282, 50, 314),    // 12
		new Rect(78, 282, 110, 314),   // 13
		new Rect(390, 284, 474, 306),  // 14
		new Rect(186, 318, 269, 351),  // 15
		new Rect(183, 34, 311, 94),    // 16
		new Rect(320, 34, 426, 94),    // 17
		new Rect(436, 34, 542, 94),    // 18
		new Rect(374, 106, 542, 166),  // 19
		new Rect(408, 202, 440, 234),  // 20
		new Rect(468, 202, 500, 234)   // 21
	);

	/**
	 * Layout rects in unscaled units with y growing upward. Entry 0 spans 84 wide by 30 high, and
	 * entries 3 and 4 split the row from 30 to 47 into left and right halves.
	 */
	public static final List<RectF> VertexInfo = Arrays.asList(
			new RectF(-42.0f, 0.0f, 42.0f, 30.0f), // 0
			new RectF(-37.0f, 10.0f, -21.0f, 26.0f), // 1
			new RectF(-19.0f, 10.0f, -3.0f, 26.0f), // 2
			new RectF(-42.0f, 30.0f, 0.0f, 47.0f), // 3
			new RectF(0.0f, 30.0f, 42.0f, 47.0f), // 4
			new RectF(-2.0f, 9.0f, 38.0f, 26.0f), // 5
			new RectF(-2.0f, 12.5f, 40.0f, 23.5f), //6
			new RectF(0.0f, 30.0f, 42.0f, 47.0f), //7
			new RectF(-32.0f, 0.0f, 32.0f, 30.0f), //8
			new RectF(-26.5f, 0.0f, 26.5f, 30.0f), //9
			new RectF(-42.0f, 0.0f, 42.0f, 30.0f) //10
	);
}
