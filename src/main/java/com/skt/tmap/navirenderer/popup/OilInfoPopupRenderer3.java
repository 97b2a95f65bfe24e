/*
 * Builds a map popup bitmap for a fuel station or an EV charging station from a table record read
 * through field offsets into a byte buffer. Each constructor copies the record into a
 * DrawableOilInfo with readOilInfo, then lays out two parallel lists: destination rectangles in
 * layout units (vertices) and sprite source rectangles (imageRects). It unions the layout
 * rectangles into bounds and keeps the location. The make*Bitmap methods pair the two lists by
 * index, so both lists must grow together and in the same order, and then overlay the rendered
 * price text.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.data.VSMMapPoint;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mapdata.Address;
import mapdata.ResumeSettingsDContinuation;

public class OilInfoPopupRenderer3 {

    /**
     * Font used only to render the price text in updatePriceBitmap.
     */
    private Typeface typeface = null;
    private float scale = 1.0f;
    private boolean selected = false;

    /**
     * Rendered price text; stays null when no price is shown, which makes the bitmap methods skip
     * the price overlay.
     */
    private Bitmap priceBitmap = null;
    /**
     * Plain holder filled by readOilInfo; chargeType is set only for charge stations and takes
     * values 0 to 3.
     */
    public class DrawableOilInfo {
        public long id;
        public VSMMapPoint point = VSMMapPoint.INVALID;
        public String name;
        public int oilBrand;
        public int oilType;
        public int dieselPrice;
        public int gasolinePrice;
        public int LPGPrice;
        public int premiumGasolinePrice;
        public boolean hasPremiumGasoline;
        public boolean tmapDiscount;

        public int chargeType;
        public int startVertexIndex;
        public int endVertexIndex;
    }

    /**
     * One instance per renderer; getDrawableOilInfo hands out this same object.
     */
    private DrawableOilInfo drawableOilInfo = new DrawableOilInfo();

    /**
     * vertices[i] is where imageRects[i] is drawn; vertices use y-up layout units and imageRects
     * use sprite pixels.
     */
    private List vertices = new ArrayList();
    private List imageRects = new ArrayList();

    private RectF priceRect = new RectF();
    private Rect priceSrcRect = new Rect();

    /**
     * Six per laid-out piece, set by layoutPrices or layoutChargeIcon.
     */
    private int indexCount = 0;
    /**
     * Price picked for the requested fuel type; 0 means no price, which selects the placeholder
     * piece instead of text.
     */
    private int priceValue = 0;
    private boolean lowestPrice = false;

    private Bitmap spriteBitmap = null;

    /**
     * Union of all laid-out vertices; it stays empty when nothing is laid out, and then both
     * bitmap methods return null.
     */
    private RectF bounds = new RectF();

    private double longitude;
    private double latitude;

    /**
     * readOilInfo returns true in every case. If layoutPrices rejects the brand, no pieces are
     * added, bounds stays empty and no bitmap can be made.
     */
    public OilInfoPopupRenderer3(Typeface typeface, Bitmap spriteBitmap, ResumeSettingsDContinuation oilInfo, boolean isLowestPrice, int fuelType, boolean selected, Charset charset) {
        this.typeface = typeface;

        this.spriteBitmap = spriteBitmap;
        // getDensity() is an int, so the division is done in float and scale may be fractional:
        // 480 gives 3.0, 320 gives 2.0, and 240 gives 1.5.
        scale = spriteBitmap.getDensity() / 160.0f;

        lowestPrice = isLowestPrice;
        this.selected = selected;

        if (readOilInfo(oilInfo, null, charset)) {
            if (oilInfo != null) {
                layoutPrices(oilInfo, fuelType);
            }

            // The bounds union is taken over vertices only, after layout, so any piece added later
            // would fall outside the bitmap size.
            for (int i = 0; i < vertices.size(); ++i) {
                RectF vertex = (RectF) vertices.get(i);
                bounds.union(vertex);
            }
            longitude = oilInfo.location().longitude();
            latitude = oilInfo.location().latitude();
        }
    }

    /**
     * Charge-station variant. Layout happens only for fuelType 3; for any other value bounds stays
     * empty and longitude and latitude stay 0.
     */
    public OilInfoPopupRenderer3(Typeface typeface, Bitmap spriteBitmap, Address oilInfo, int fuelType, boolean selected, Charset charset) {
        this.typeface = typeface;

        this.spriteBitmap = spriteBitmap;
        scale = spriteBitmap.getDensity() / 160.0f;

        this.selected = selected;
        lowestPrice = false;

        if (readOilInfo(null, oilInfo, charset)) {
            if (fuelType == 3) {
                if (oilInfo != null) {
                    layoutChargeIcon(oilInfo);
                }

                for (int i = 0; i < vertices.size(); ++i) {
                    RectF vertex = (RectF) vertices.get(i);
                    bounds.union(vertex);
                }
                longitude = oilInfo.location().longitude();
                latitude = oilInfo.location().latitude();
            }
        }
    }

    /**
     * Adds pieces in a fixed order: base, optional OBU badge, optional lowest-price badge,
     * optional discount badge, fuel label, brand logo, then either a no-price placeholder or price
     * text. A brand code of 0, or one past the brand table, is rejected before anything is added.
     */
    private boolean layoutPrices(ResumeSettingsDContinuation oilInfo, int fuelType) {
        if (oilInfo.oilBrand() == 0 || oilInfo.oilBrand() >= OilInfoSprite3.OIL_BRAND_TABLE.length) {
            return false;
        }

        // idx counts the pieces added so far, so it is also the position of the next piece in
        // vertices.
        int idx = 0;

        vertices.add(OilInfoSprite3.VertexInfo.get(idx));
        imageRects.add(OilInfoSprite3.ImageInfo.get(idx));

        ++idx;

        // A field offset of 0 means the field is absent, so the value reads as 0; otherwise the
        // lowest bit of the byte is the OBU flag (0x03 has it set, 0x02 does not).
        int obuMask = oilInfo.fieldOffset(8);
        int obuValue = obuMask != 0 ? oilInfo.byteBuffer.get(oilInfo.tablePosition + obuMask) & 0xFF : 0;
        boolean hasObuService = (obuValue & 0x0001) == 0x0001;

        if (hasObuService) {
            vertices.add(OilInfoSprite3.VertexInfo.get(3));
            imageRects.add(OilInfoSprite3.ImageInfo.get(1));

            ++idx;
        }

        if (lowestPrice) {
            vertices.add(OilInfoSprite3.VertexInfo.get(4));
            imageRects.add(OilInfoSprite3.ImageInfo.get(2));

            ++idx;
        }

        // Here vertices.get(idx) is the discount badge just added. It is copied before shifting so
        // the shared VertexInfo entry is not changed.
        if (oilInfo.tmapDiscount() != 0) {
            vertices.add(OilInfoSprite3.VertexInfo.get(7));
            imageRects.add(OilInfoSprite3.ImageInfo.get(15));
            // With the lowest-price badge shown, the discount badge is moved down
            if (lowestPrice) {
                RectF vertex = new RectF((RectF)vertices.get(idx));
                vertex.top += 17.0f;
                vertex.bottom += 17.0f;
                vertices.set(idx, vertex);
            }

            ++idx;
        }

        // Label sprite: fuelType 2 uses image 5, 1 uses image 4, and every other type, premium
        // included, uses image 3.
        vertices.add(OilInfoSprite3.VertexInfo.get(1));
        if (fuelType == 2) {
            imageRects.add(OilInfoSprite3.ImageInfo.get(5));
        } else if (fuelType == 1) {
            imageRects.add(OilInfoSprite3.ImageInfo.get(4));
        } else {
            imageRects.add(OilInfoSprite3.ImageInfo.get(3));
        }

        ++idx;

        vertices.add(OilInfoSprite3.VertexInfo.get(2));
        // OIL_BRAND_TABLE maps the brand code to its logo's sprite index; the range check at the
        // top keeps this lookup in bounds.
        imageRects.add(OilInfoSprite3.ImageInfo.get(OilInfoSprite3.OIL_BRAND_TABLE[oilInfo.oilBrand()]));

        ++idx;

        // fuelType 2 is LPG, 1 is diesel, 4 is premium gasoline and any other value is gasoline.
        priceValue = fuelType == 2 ? oilInfo.lpgPrice() :
                fuelType == 1 ? oilInfo.dieselPrice() :
                        fuelType == 4 ? oilInfo.premiumGasolinePrice() : oilInfo.gasolinePrice();


        // Price text is drawn from priceBitmap, not from the sprite, so it is not counted in idx.
        // priceBitmap is still null here because layoutPrices runs once per constructor.
        if (priceValue == 0) {
            vertices.add(OilInfoSprite3.VertexInfo.get(6));
            imageRects.add(OilInfoSprite3.ImageInfo.get(14));
            ++idx;
        } else if (priceBitmap == null) {
            priceRect = new RectF(OilInfoSprite3.VertexInfo.get(5));

            updatePriceBitmap();

            priceSrcRect = new Rect(0, 0, priceBitmap.getWidth(), priceBitmap.getHeight());
        }
        // Example: base, OBU, lowest price, label, brand and the no-price placeholder give idx 6
        // and indexCount 36.
        indexCount = idx * 6;

        return true;
    }

    /**
     * Picks one vertex and image from the chargeType that readOilInfo already set; the image
     * indices are offset by 9 into the sprite table.
     */
    private boolean layoutChargeIcon(Address chargeStation) {
        if (drawableOilInfo.chargeType == 0) {
            vertices.add(OilInfoSprite3.VertexInfo.get(9));
            imageRects.add(OilInfoSprite3.ImageInfo.get(9 + 9));
        } else if (drawableOilInfo.chargeType == 1) {
            vertices.add(OilInfoSprite3.VertexInfo.get(9));
            imageRects.add(OilInfoSprite3.ImageInfo.get(8 + 9));
        } else if (drawableOilInfo.chargeType == 2) {
            vertices.add(OilInfoSprite3.VertexInfo.get(8));
            imageRects.add(OilInfoSprite3.ImageInfo.get(7 + 9));
        } else if (drawableOilInfo.chargeType == 3) {
            vertices.add(OilInfoSprite3.VertexInfo.get(10));
            imageRects.add(OilInfoSprite3.ImageInfo.get(10 + 9));
        }

        indexCount = 1 * 6;

        return true;
    }

    /**
     * Both records may be passed; the charge station is read second, so its id, point and name
     * would win.
     */
    private boolean readOilInfo(ResumeSettingsDContinuation oilInfo, Address chargeStation, Charset charset) {
        if (oilInfo != null) {
            this.drawableOilInfo.id = oilInfo.id();
            this.drawableOilInfo.point = new VSMMapPoint(oilInfo.location().longitude(), oilInfo.location().latitude());

            this.drawableOilInfo.name = StringUtil.byteBufferToString(oilInfo.vectorAsBuffer(20), charset);

            this.drawableOilInfo.oilBrand = oilInfo.oilBrand();

            int oilTypeMask = oilInfo.fieldOffset(4);
            // The fuel type is stored as a single unsigned byte; & 0xFF keeps 200 from turning
            // into -56.
            this.drawableOilInfo.oilType = oilTypeMask != 0 ? oilInfo.byteBuffer.get(oilInfo.tablePosition + oilTypeMask) & 0xFF : 0;

            this.drawableOilInfo.dieselPrice = oilInfo.dieselPrice();
            this.drawableOilInfo.gasolinePrice = oilInfo.gasolinePrice();
            this.drawableOilInfo.LPGPrice = oilInfo.lpgPrice();
            this.drawableOilInfo.premiumGasolinePrice = oilInfo.premiumGasolinePrice();

            int hasPremiumGasolineMask = oilInfo.fieldOffset(12);
            int hasPremiumGasolineValue = hasPremiumGasolineMask != 0 ? oilInfo.byteBuffer.get(oilInfo.tablePosition + hasPremiumGasolineMask) & 0xFF : 0;
            // Only a byte of exactly 1 counts as true; 2 reads as false.
            this.drawableOilInfo.hasPremiumGasoline = hasPremiumGasolineValue == 1;

            this.drawableOilInfo.tmapDiscount = oilInfo.tmapDiscount() != 0;
        }

        if (chargeStation != null) {
            this.drawableOilInfo.id = chargeStation.id();
            this.drawableOilInfo.point = new VSMMapPoint(chargeStation.location().longitude(), chargeStation.location().latitude());

            this.drawableOilInfo.name = StringUtil.byteBufferToString(chargeStation.vectorAsBuffer(24), charset);

            int chademoModeMask = chargeStation.fieldOffset(22);
            int chademoModeValue = chademoModeMask != 0 ? chargeStation.byteBuffer.get(chargeStation.tablePosition + chademoModeMask) & 0xFF : 0;


            // Modes are checked in order: CHAdeMO gives 3. Otherwise the first of AC slow, AC fast
            // or DC that is set gives 2 when usageType is 1 and 1 when it is not. With no mode set
            // the result is 0, since the field starts at 0.
            if (chademoModeValue == 1) {
                this.drawableOilInfo.chargeType = 3;

            } else {
                int acslowModeMask = chargeStation.fieldOffset(16);
                int acslowModeValue = acslowModeMask != 0 ? chargeStation.byteBuffer.get(chargeStation.tablePosition + acslowModeMask) & 0xFF : 0;

                if (acslowModeValue == 1) {
                    if (chargeStation.usageType() == 1) {
                        this.drawableOilInfo.chargeType = 2;
                    } else {
                        this.drawableOilInfo.chargeType = 1;
                    }
                } else {
                    int acfastModeMask = chargeStation.fieldOffset(14);
                    int acfastModeValue = acfastModeMask != 0 ? chargeStation.byteBuffer.get(chargeStation.tablePosition + acfastModeMask) & 0xFF : 0;

                    if (acfastModeValue == 1) {
                        if (chargeStation.usageType() == 1) {
                            this.drawableOilInfo.chargeType = 2;
                        } else {
                            this.drawableOilInfo.chargeType = 1;
                        }
                    } else {
                        int dcModeMask = chargeStation.fieldOffset(18);
                        int dcModeValue = dcModeMask != 0 ? chargeStation.byteBuffer.get(chargeStation.tablePosition + dcModeMask) & 0xFF : 0;

                        if (dcModeValue == 1) {
                            if (chargeStation.usageType() == 1) {
                                this.drawableOilInfo.chargeType = 2;
                            } else {
                                this.drawableOilInfo.chargeType = 1;
                            }
                        } else {
                            if (chargeStation.usageType() == 1) {
                                this.drawableOilInfo.chargeType = 0;
                            }
                        }
                    }
                }


            }


        }

        return true;
    }

    /**
     * Output size is the bounds size truncated to int and then scaled: bounds of 60 by 40 at scale
     * 3 give 180 by 120 pixels.
     */
    public Bitmap makeNonClickedBitmap() {
        int bitmapWidth = (int) bounds.width();
        int bitmapHeight = (int) bounds.height();
        if (bitmapWidth == 0 || bitmapHeight == 0) return null;

        Bitmap bitmap = Bitmap.createBitmap((int) (bitmapWidth * scale), (int) (bitmapHeight * scale), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        Paint paint = new Paint();

        for (int i = 0; i < imageRects.size(); ++i) {
            Rect srcRect = (Rect) imageRects.get(i);
            RectF dstRectF = (RectF) vertices.get(i);
            // Flips y: layout y grows upward and canvas y grows downward, so a vertex with bottom
            // equal to bounds.bottom lands at canvas top 0.
            RectF destRectF = new RectF(dstRectF.left - bounds.left, bounds.bottom - dstRectF.bottom, dstRectF.right - bounds.left, bounds.bottom - dstRectF.top);

            destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);
            canvas.drawBitmap(spriteBitmap, srcRect, destRectF, paint);
        }

        // Without price text the sprite pieces are the whole image. The density is still set so
        // the bitmap shows at the same size as the sprite.
        if (priceValue == 0 || priceBitmap == null) {
            bitmap.setDensity(spriteBitmap.getDensity());
            return bitmap;
        }

        if (priceBitmap != null) {
            RectF destRectF = new RectF(priceRect.left - bounds.left, bounds.bottom - priceRect.bottom, priceRect.right - bounds.left, bounds.bottom - priceRect.top);
            destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);
            canvas.drawBitmap(priceBitmap, priceSrcRect, destRectF, paint);
        }

        bitmap.setDensity(spriteBitmap.getDensity());
        return bitmap;
    }

    /**
     * Same drawing as makeNonClickedBitmap, except that the canvas is first filled red instead of
     * transparent.
     */
    public Bitmap makeClickedBitmap() {
        int bitmapWidth = (int) bounds.width();
        int bitmapHeight = (int) bounds.height();
        if (bitmapWidth == 0 || bitmapHeight == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap((int) (bitmapWidth * scale), (int) (bitmapHeight * scale), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);

        Paint paint = new Paint();

        for (int i = 0; i < imageRects.size(); ++i) {
            Rect srcRect = (Rect) imageRects.get(i);
            RectF dstRectF = (RectF) vertices.get(i);
            RectF destRectF = new RectF(dstRectF.left - bounds.left, bounds.bottom - dstRectF.bottom, dstRectF.right - bounds.left, bounds.bottom - dstRectF.top);

            destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);
            canvas.drawBitmap(spriteBitmap, srcRect, destRectF, paint);
        }

        if (priceValue == 0 || priceBitmap == null) {
            bitmap.setDensity(spriteBitmap.getDensity());
            return bitmap;
        }

        if (priceBitmap != null) {
            RectF destRectF = new RectF(priceRect.left - bounds.left, bounds.bottom - priceRect.bottom, priceRect.right - bounds.left, bounds.bottom - priceRect.top);
            destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);
            canvas.drawBitmap(priceBitmap, priceSrcRect, destRectF, paint);
        }

        bitmap.setDensity(spriteBitmap.getDensity());
        return bitmap;
    }

    public Bitmap getmPriceBitmap() {
        return priceBitmap;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public DrawableOilInfo getDrawableOilInfo() {
        return drawableOilInfo;
    }

    public boolean IsLowestPrice() {
        return lowestPrice;
    }



    /**
     * Splits the price at the thousands place: 1659 gives "1,659", 1005 gives "1,005" through
     * %03d, and 85 gives "85". Then it renders the text at 16 times scale pixels.
     */
    public void updatePriceBitmap() {
        if (priceValue == 0) {
            return;
        }

        int price1 = priceValue / 1000;
        int price2 = priceValue % 1000;

        String priceString = price1 == 0 ? String.format(Locale.US, "%d", price2) : String.format(Locale.US, "%d,%03d", price1, price2);
        priceBitmap = OilInfoPopupRenderer4.renderText(typeface, 16.0f * scale, priceString, 0xff4d4d4d, 1.0f * scale);

        // The rendered width is in pixels, so dividing by scale converts it back to layout units
        // before placing it.
        float priceWidth = priceBitmap.getWidth() / scale;
        float priceHeight = priceBitmap.getHeight();

        // Right-aligns the text: the right edge stays where VertexInfo entry 5 put it, and the
        // left edge moves to fit the text width.
        priceRect.left = priceRect.right - priceWidth;

        priceSrcRect.left = 0;
        priceSrcRect.right = priceBitmap.getWidth();

        priceSrcRect.top = 0;
        priceSrcRect.bottom = priceBitmap.getHeight();
    }

}
