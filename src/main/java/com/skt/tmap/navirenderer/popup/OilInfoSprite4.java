/*
 * Static layout tables for a fuel-price popup. ImageInfo lists ImageRect entries of four numbers
 * each, and OIL_BRAND_TABLE is a fixed int table. getVertexInfo returns one of two lists of RectF
 * regions placed around x = 0, one for landscape and one for portrait. Each list is built on its
 * first request and cached, so every later call for the same orientation returns the same list
 * object.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.List;

public class OilInfoSprite4 {

	public final class eOilVertexIndex {
	}
		
	static public final List<ImageRect> ImageInfo = Arrays.asList(
		new ImageRect[] {
			new ImageRect( 20, 180, 176, 60 ),
			new ImageRect( 20, 340, 88, 36 ),
			new ImageRect( 480, 340, 44, 34 ),
			new ImageRect( 230, 340, 34, 34 ),
			new ImageRect( 280, 340, 34, 34 ),
			new ImageRect( 330, 340, 34, 34 ),
			new ImageRect( 20, 400, 34, 34 ),
			new ImageRect( 80, 400, 34, 34 ),
			new ImageRect( 140, 400, 38, 34 ),
			new ImageRect( 200, 400, 34, 34 ),
			new ImageRect( 262, 400, 34, 34 ),
			new ImageRect( 325, 400, 34, 34 ),
			new ImageRect( 511, 400, 34, 34 ),
			new ImageRect( 511, 400, 34, 34 ),
			new ImageRect( 380, 340, 84, 34 ),
			new ImageRect( 120, 340, 88, 36 ),
			new ImageRect( 389, 400, 34, 34 ),
			new ImageRect( 453, 400, 34, 34 ),
			new ImageRect( 220, 180, 220, 60 ),
			new ImageRect( 20, 250, 176, 60 ), 
			new ImageRect( 220, 250, 220, 60 ),
		});
	
	static public final int[] OIL_BRAND_TABLE = new int[] {
		12, 10, 8, 7, 9, 12, 12, 10, 8, 7, 9, 13, 12, 17, 12, 12, 11, 11, 11, 11, 12, 12, 6, 16, 16 
	};
	
	static private List landscapeVertexInfo = null;
	static private List portraitVertexInfo = null;
	
	public final class TexcoordIndex {
	}
	
	/**
	 * These two values are read only when the landscape list is first built. Changing them
	 * afterwards does not alter the cached list, and the portrait list never reads them.
	 */
	public static float Oil_lprice_width = 22.0f;
	public static float Oil_lprice_height = 17.0f;
	
	static public final List<RectF> getVertexInfo( boolean landscape ) {
		// ** 기름정보 버전4 polygon 영역 ***
			
		if (landscape) {	
			// Arrays.asList gives a fixed-size list backed by the array, so a set() on the
			// returned list would change the cached entry seen by every later caller.
			if(landscapeVertexInfo == null){
				landscapeVertexInfo = Arrays.asList(new RectF[] { 
					new RectF( -55.0f,  0.0f, 55.0f, 30.0f ), 
					new RectF( -51.0f,  9.0f, -34.0f, 26.0f),
					new RectF( -32.0f,  9.0f, -15.0f, 26.0f),
					new RectF( -55.0f, 30.0f, -11.0f, 48.0f),
					new RectF( 27.0f, 26.0f - Oil_lprice_height, 27.0f + Oil_lprice_width, 26.0f),
					new RectF( -13.0f,  9.0f,  27.0f, 26.0f),
					new RectF( -15.0f,  9.0f,  27.0f, 26.0f),
					new RectF( -11.0f, 30.0f,  33.0f, 48.0f),
				});	
			}	
			
			return landscapeVertexInfo;
		} else {
			if(portraitVertexInfo == null){
				portraitVertexInfo = Arrays.asList(new RectF[] { 
						new RectF( -44.0f,  0.0f, 44.0f, 30.0f ), 
						new RectF( -40.0f,  9.0f, -23.0f, 26.0f),
						new RectF( -21.0f,  9.0f, -4.0f, 26.0f),
						new RectF( -44.0f, 30.0f,  0.0f, 48.0f),
						new RectF( 38.0f, 9.0f, 60.0f, 26.0f),
						new RectF( -2.0f,  9.0f,  38.0f, 26.0f),
						new RectF( -4.0f,  9.0f,  38.0f, 26.0f),
						new RectF( 0.0f, 30.0f,  44.0f, 48.0f),
					});	
			}	
			
			return portraitVertexInfo;
		}
	}
};
