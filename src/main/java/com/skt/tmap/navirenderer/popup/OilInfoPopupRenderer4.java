/*
 * Builds the marker image for one fuel or EV charging station on the map. A constructor reads the
 * station record into drawableOilInfo, then adds sprite pieces to two lists kept in step: the
 * layout rect goes into vertexRects and the sprite-sheet source rect into imageRects. It then
 * unions the layout rects into bounds. For a fuel station with a nonzero price, the price is
 * rendered as its own text bitmap, placed by priceRect. makeClickedBitmap and makeNonClickedBitmap
 * draw all pieces and the price text into one bitmap scaled by density/160; they differ in the
 * background entry put at slot 0 and in the bitmap density set.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.data.VSMMapPoint;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import data.Address;
import data.ResumeSettingsDContinuation;

public class OilInfoPopupRenderer4 {
    /**
     * Charger kinds an EV station is drawn as; getValue gives 0 to 3 in declaration order.
     */
    public enum EVChargerType {
        LOW(0), HIGH(1), HIGHLOW(2), SUPERCHARGER(3);

        private int value;

        private EVChargerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Fields decoded from the station record by parseStationData; point stays VSMMapPoint.INVALID
     * until a station is parsed.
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
        public int premiumGasolinePrice; //고급휘발유 가격
        public boolean hasPremiumGasoline; //고급휘발유 판매 여부
        public boolean tmapDiscount; //Tmap캐시 할인 여부

        public EVChargerType chargeType;

        public int startVertexIndex;
        public int endVertexIndex;
    }

    /**
     * Created once per renderer, so a field no branch of parseStationData sets, such as chargeType
     * when no charger flag is set, stays at its default.
     */
    private DrawableOilInfo drawableOilInfo = new DrawableOilInfo();

    /**
     * Six per sprite piece, for two triangles each; stays 0 if no pieces are built.
     */
    private int vertexCount;

    private double longitude;
    private double latitude;
    /**
     * Layout rects in unscaled units with y growing upward; entry i pairs with imageRects entry i,
     * and entry 0 is always the background piece.
     */
    private List vertexRects = new ArrayList();
    private List imageRects = new ArrayList();

    /**
     * Where the price text sits in layout units; only its right edge is kept from the vertex
     * table, while updatePriceText recomputes its left, top and bottom.
     */
    private RectF priceRect = new RectF();
    private ImageRect priceImageRect = new ImageRect();

    /**
     * Price in won for the chosen fuel type; 0 means no price, so a placeholder sprite is drawn
     * instead of text.
     */
    private int price = 0;
    private boolean lowestPrice = false;
    private boolean highlighted = false;

    /**
     * Built at most once, on the first buildOilSprites call that finds a nonzero price.
     */
    private Bitmap priceBitmap = null;

    private final int normalColor = 0xff4d4d4d;
    private final int highlightColor = 0xffff442f;

    /**
     * Union of all vertexRects. It stays empty when no piece is built, which makes both
     * make*Bitmap methods return null.
     */
    private RectF bounds = new RectF();

    public boolean IsLowestPrice() {
        return lowestPrice;
    }

    public DrawableOilInfo getDrawableOilInfo() {
        return drawableOilInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    private Typeface typeface = null;

    /**
     * Draws text into a bitmap just wide enough for it (the measured width, truncated) and as tall
     * as the font's top-to-bottom extent. Bitmap.createBitmap throws if either size truncates to
     * 0, as it does for empty text.
     */
    public static Bitmap renderText(Typeface typeface, float fontSize, String text, int color, float paddingY) {
        final Paint p = new TextPaint(Paint.LINEAR_TEXT_FLAG);
        if (typeface != null) {
            p.setTypeface(typeface);
        }
        p.setAntiAlias(true);
        p.setTextSize(fontSize);
        p.setColor(color);
        float width = p.measureText(text);

        Paint.FontMetrics metrics = p.getFontMetrics();
        float descent = metrics.bottom - metrics.top;
        // ascent is negative, so the baseline sits at |ascent| minus paddingY, which lifts the
        // glyphs by paddingY. For example, ascent -15 with paddingY 2 gives a baseline of 13.
        float baseline = -(metrics.ascent + paddingY);

        Bitmap image = Bitmap.createBitmap((int) width, (int) descent, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawText(text, 0, baseline, p);

        return image;
    }

    /**
     * Background source rect for slot 0: entry 20 when lowest price and touched, 18 when lowest
     * price only, 19 when touched only, and 0 otherwise.
     */
    private ImageRect selectImageRect(boolean being_touched, boolean lowest_price) {
        return lowest_price ?
                (being_touched ?
                        OilInfoSprite4.ImageInfo.get(20)
                        : OilInfoSprite4.ImageInfo.get(18)) :
                (being_touched ?
                        OilInfoSprite4.ImageInfo.get(19)
                        : OilInfoSprite4.ImageInfo.get(0));
    }

    private Bitmap spriteBitmap = null;
    /**
     * density / 160, e.g. 480 gives 3.0; layout units times scale gives pixels.
     */
    private float scale = 1.0f;

    /**
     * Re-renders the price text in the highlight or normal color and refits priceRect around it.
     * It does nothing when price is 0, so renderText never gets empty text here.
     */
    public void updatePriceText(boolean highlight) {
        if (price == 0) {
            return;
        }

        String priceText = "";
        // Splits off the thousands. 1650 gives 1 and 650, formatted as "1,650"; 1005 gives "1,005"
        // because of the zero padding; 850 has no thousands and gives "850". Only one separator is
        // ever inserted, so 1234567 gives "1234,567".
        int kUnit = price / 1000;
        int wonUnit = price % 1000;

        if (kUnit == 0) {
            priceText = String.format(Locale.US, "%d", wonUnit);
        } else {
            priceText = String.format(Locale.US, "%d,%03d", kUnit, wonUnit);
        }
        int color = highlight ? highlightColor : normalColor;

        priceBitmap = OilInfoPopupRenderer4.renderText(typeface, 16.0f * scale, priceText, color, 1 * scale);
        // Converts bitmap pixels back to layout units, e.g. a 60 px wide bitmap at scale 2 is 30
        // units.
        float width = (float)priceBitmap.getWidth() / scale;
        float height = (float)priceBitmap.getHeight() / scale;

        // The right edge is the anchor, so the text grows leftward. The vertical center is kept
        // and the height is refitted around it.
        priceRect.left = priceRect.right - width;
        float centerY = (priceRect.bottom + priceRect.top) / 2;
        priceRect.top = centerY - height / 2;
        priceRect.bottom = centerY + height / 2;

        priceImageRect.x = 0;
        priceImageRect.y = 0;
        priceImageRect.width = priceBitmap.getWidth();
        priceImageRect.height = priceBitmap.getHeight();
    }

    /**
     * Adds the fuel-station pieces in drawing order. The list order fixes the layering, since
     * later pieces are drawn over earlier ones. Returns false without adding anything when the
     * brand code is 0 or past the end of the brand table.
     */
    private boolean buildOilSprites(ResumeSettingsDContinuation oilStation, int oilType) {
        if (oilStation.oilBrand() == 0 || oilStation.oilBrand() >= OilInfoSprite4.OIL_BRAND_TABLE.length) {
            return false;
        }

        // Background first. makeClickedBitmap and makeNonClickedBitmap later overwrite this slot
        // through selectImageRect.
        if (lowestPrice) {
            imageRects.add(OilInfoSprite4.ImageInfo.get(18));
        } else {
            imageRects.add(OilInfoSprite4.ImageInfo.get(0));
        }
        // The vertex table is chosen by lowestPrice, so the same vertex index can give a different
        // layout for lowest-price markers.
        vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(0));

        // Counts pieces for vertexCount. The price text is not counted, but the no-price
        // placeholder is.
        int vertexCounter = 1;

        if (lowestPrice) {
            vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(4));
            imageRects.add(OilInfoSprite4.ImageInfo.get(2));
            vertexCounter++;
        }

        // A field offset of 0 means the field is absent and is read as false. Otherwise only the
        // low bit of that byte counts.
        boolean display_nonoil = (oilStation.fieldOffset(8) != 0) && (((oilStation.buffer.get(oilStation.fieldOffset(8) + oilStation.bufferPosition) & 0xFF) & 1) == 1);

        if (display_nonoil) {
            vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(3));
            imageRects.add(OilInfoSprite4.ImageInfo.get(1));
            vertexCounter++;
        }

        // The discount badge takes vertex 7 when vertex 3 is already used by the piece above, and
        // vertex 3 otherwise.
        if (oilStation.tmapDiscount() != 0) {
            if (display_nonoil) {
                vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(7));
            }
            else {
                vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(3));
            }

            imageRects.add(OilInfoSprite4.ImageInfo.get(15));
            vertexCounter++;
        }

        vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(1));
        // Fuel type 2 uses icon 5 and 1 uses icon 4. Every other type, including 4, uses icon 3.
        if (oilType == 2) {
            imageRects.add(OilInfoSprite4.ImageInfo.get(5));
        } else if (oilType == 1) {
            imageRects.add(OilInfoSprite4.ImageInfo.get(4));
        } else {
            imageRects.add(OilInfoSprite4.ImageInfo.get(3));
        }
        vertexCounter++;

        vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(2));
        // Maps the brand code to a sprite index; the range check at the top keeps this lookup in
        // bounds.
        int oil_brand_index = OilInfoSprite4.OIL_BRAND_TABLE[oilStation.oilBrand()];
        imageRects.add(OilInfoSprite4.ImageInfo.get(oil_brand_index));
        ++vertexCounter;

        // Picks the price for the type: 2 is LPG, 1 is diesel, 4 is premium gasoline, and any
        // other code is gasoline.
        if (oilType == 2) {
            price = oilStation.lpgPrice();
        } else if (oilType == 1) {
            price = oilStation.dieselPrice();
        } else if (oilType == 4) {
            price = oilStation.premiumGasolinePrice();
        } else {
            price = oilStation.gasolinePrice();
        }

        // Worked count: a lowest-price station with the non-fuel flag, the discount flag and a
        // nonzero price has 6 pieces, so vertexCount is 36.
        if (price == 0) {
            vertexRects.add(OilInfoSprite4.getVertexInfo(lowestPrice).get(6));
            imageRects.add(OilInfoSprite4.ImageInfo.get(14));
            ++vertexCounter;
        } else {
            if (priceBitmap == null) {
                // Copies the vertex rect, so updatePriceText's edits do not reach the RectF held
                // by the vertex table. Passing lowestPrice as the highlight draws lowest-price
                // text in highlightColor.
                priceRect = new RectF(OilInfoSprite4.getVertexInfo(lowestPrice).get(5));
                updatePriceText(lowestPrice);
                priceImageRect = new ImageRect(0, 0, priceBitmap.getWidth(), priceBitmap.getHeight());
            }
        }

        // two triangles (six vertices) per sprite
        this.vertexCount = vertexCounter * 6;

        return true;
    }

    /**
     * Adds two pieces (a base and a charger icon) for each charger kind. A null chargeType matches
     * no branch and leaves the lists empty, so bounds stays empty and no bitmap is made.
     */
    private boolean buildEvSprites(EVChargerType chargeType) {
        if (chargeType == EVChargerType.LOW) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(0));
            imageRects.add(EVInfoSprite4.ImageInfo.get(0));
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(2));
            imageRects.add(EVInfoSprite4.ImageInfo.get(6));

            vertexCount = 6;
        } else if (chargeType == EVChargerType.HIGH) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(0));
            imageRects.add(EVInfoSprite4.ImageInfo.get(0));
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(2));
            imageRects.add(EVInfoSprite4.ImageInfo.get(5));

            vertexCount = 6;
        } else if (chargeType == EVChargerType.HIGHLOW) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(1));
            imageRects.add(EVInfoSprite4.ImageInfo.get(1));
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(3));
            imageRects.add(EVInfoSprite4.ImageInfo.get(4));

            vertexCount = 6;
        } else if (chargeType == EVChargerType.SUPERCHARGER) {
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(1));
            imageRects.add(EVInfoSprite4.ImageInfo.get(1));
            vertexRects.add(EVInfoSprite4.getVertexInfo().get(3));
            imageRects.add(EVInfoSprite4.ImageInfo.get(7));

            vertexCount = 6;
        } else {
            vertexCount = 0;
        }

        return true;
    }

    /**
     * Fills drawableOilInfo from whichever record is non-null. If both are given, the EV record's
     * id, point and name overwrite the fuel station's.
     */
    private boolean parseStationData(ResumeSettingsDContinuation oilStation,
                             Address evStation,
                             Charset charset) {
        if (oilStation != null) {
            drawableOilInfo.id = oilStation.id();
            drawableOilInfo.point = new VSMMapPoint(oilStation.coordinate().longitude(), oilStation.coordinate().latitude());
            drawableOilInfo.name = StringUtil.byteBufferToString(oilStation.vectorAsByteBuffer(20), charset);
            drawableOilInfo.oilBrand = oilStation.oilBrand();
            // Reads a single unsigned byte, or 0 when the field is absent.
            drawableOilInfo.oilType = oilStation.fieldOffset(4) != 0 ? oilStation.buffer.get(oilStation.fieldOffset(4) + oilStation.bufferPosition) & 0xFF : 0;
            drawableOilInfo.dieselPrice = oilStation.dieselPrice();
            drawableOilInfo.gasolinePrice = oilStation.gasolinePrice();
            drawableOilInfo.LPGPrice = oilStation.lpgPrice();
            drawableOilInfo.premiumGasolinePrice = oilStation.premiumGasolinePrice();
            drawableOilInfo.hasPremiumGasoline = (oilStation.fieldOffset(12) != 0 ? (oilStation.buffer.get(oilStation.fieldOffset(12) + oilStation.bufferPosition) & 0xFF) : 0) == 1;
            drawableOilInfo.tmapDiscount = (oilStation.tmapDiscount() != 0);
        }
        if (evStation != null) {
            drawableOilInfo.id = evStation.id();
            drawableOilInfo.point = new VSMMapPoint(evStation.coordinate().longitude(), evStation.coordinate().latitude());

            drawableOilInfo.name = StringUtil.byteBufferToString(evStation.vectorAsByteBuffer(24), charset);
            // The flag at field 22 takes precedence and gives SUPERCHARGER, whatever the other
            // flags say.
            if ((evStation.fieldOffset(22) != 0 ? evStation.buffer.get(evStation.fieldOffset(22) + evStation.bufferPosition) & 0xFF : 0) == 1) {
                drawableOilInfo.chargeType = EVChargerType.SUPERCHARGER;
            } else {
                // A 1 in any of fields 16, 14 or 18 counts as fast charging. Combined with
                // slowChargerFlag 1 it gives HIGHLOW, otherwise HIGH; slow alone gives LOW. With
                // no flag set, chargeType is left as it was.
                if ((evStation.fieldOffset(16) != 0 ? evStation.buffer.get(evStation.fieldOffset(16) + evStation.bufferPosition) & 0xFF : 0) == 1 || (evStation.fieldOffset(14) != 0 ? evStation.buffer.get(evStation.fieldOffset(14) + evStation.bufferPosition) & 0xFF : 0) == 1 ||
                        (evStation.fieldOffset(18) != 0 ? evStation.buffer.get(evStation.fieldOffset(18) + evStation.bufferPosition) & 0xFF : 0) == 1) {
                    if (evStation.slowChargerFlag() == 1) {
                        drawableOilInfo.chargeType = EVChargerType.HIGHLOW;
                    } else {
                        drawableOilInfo.chargeType = EVChargerType.HIGH;
                    }
                } else if (evStation.slowChargerFlag() == 1) {
                    drawableOilInfo.chargeType = EVChargerType.LOW;
                }
            }
        }

        return true;
    }

    /**
     * Returns null when bounds has zero width or height. That early return also keeps
     * imageRects.set(0, …) from running on an empty list.
     */
    public Bitmap makeClickedBitmap() {
        int width = (int) bounds.width();
        int height = (int) bounds.height();

        if (width == 0 || height == 0) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap((int) (width * scale), (int) (height * scale), Bitmap.Config.ARGB_8888);
        bitmap.setDensity(spriteBitmap.getDensity());

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        Paint paint = new Paint();

        // Changes slot 0 for good, so a later makeNonClickedBitmap call sets it back.
        ImageRect imageRect = selectImageRect(true, lowestPrice);
        imageRects.set(0, imageRect);
        for (int i = 0; i < imageRects.size(); ++i) {
            ImageRect element = (ImageRect) imageRects.get(i);
            RectF textureRect = (RectF) vertexRects.get(i);

            // Moves bounds' left edge to x 0 and flips y, since layout y grows upward and canvas y
            // grows downward. With bounds (-42, 0, 42, 47), piece (-42, 30, 0, 47) lands at (0, 0,
            // 42, 17) before scaling.
            RectF destRectF = new RectF(textureRect.left - bounds.left, bounds.bottom - textureRect.bottom, textureRect.right - bounds.left, bounds.bottom - textureRect.top);
            destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);

            canvas.drawBitmap(spriteBitmap, element.toRect(), destRectF, paint);
        }

        // The price is drawn last, so it sits on top of every sprite piece.
        if (price != 0) {
            if (priceBitmap != null) {
                RectF destRectF = new RectF(priceRect.left - bounds.left, bounds.bottom - priceRect.bottom, priceRect.right - bounds.left, bounds.bottom - priceRect.top);
                destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);

                canvas.drawBitmap(priceBitmap, priceImageRect.toRect(), destRectF, paint);
            }
        }

        return bitmap;
    }

    public Bitmap makeNonClickedBitmap() {
        int width = (int) ((bounds.width()) * scale);
        int height = (int) ((bounds.height()) * scale);

        if (width == 0 || height == 0)
            return null;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 160 * scale equals the density given to the constructor.
        bitmap.setDensity((int) (160 * scale));

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);

        Paint paint = new Paint();

        ImageRect imageRect = selectImageRect(false, lowestPrice);
        imageRects.set(0, imageRect);
        for (int i = 0; i < imageRects.size(); ++i) {
            ImageRect element = (ImageRect) imageRects.get(i);
            RectF textureRect = (RectF) vertexRects.get(i);

            RectF destRectF = new RectF(textureRect.left - bounds.left, bounds.bottom - textureRect.bottom, textureRect.right - bounds.left, bounds.bottom - textureRect.top);
            destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);

            canvas.drawBitmap(spriteBitmap, element.toRect(), destRectF, paint);
        }

        if (price != 0) {
            if (priceBitmap != null) {
                RectF destRectF = new RectF(priceRect.left - bounds.left, bounds.bottom - priceRect.bottom, priceRect.right - bounds.left, bounds.bottom - priceRect.top);
                destRectF.set(destRectF.left * scale, destRectF.top * scale, destRectF.right * scale, destRectF.bottom * scale);

                canvas.drawBitmap(priceBitmap, priceImageRect.toRect(), destRectF, paint);
            }
        }

        return bitmap;
    }

    public Bitmap getPriceBitmap() {
        return priceBitmap;
    }

    /**
     * displayPrice is passed on as the fuel-type code that picks both the icon and the price.
     */
    public OilInfoPopupRenderer4(Typeface typeface,
                                 Bitmap spriteBitmap,
                                 ResumeSettingsDContinuation oilStation,
                                 boolean lowestPrice,
                                 int displayPrice,
                                 boolean highlight,
                                 int density,
                                 Charset charset) {
        this.typeface = typeface;

        this.spriteBitmap = spriteBitmap;
        this.scale = (float) density / (float) 160;

        this.lowestPrice = lowestPrice;
        this.highlighted = highlight;
        // Must run before buildOilSprites only for drawableOilInfo; buildOilSprites reads
        // oilStation directly.
        parseStationData(oilStation, null, charset);
        if (oilStation != null) {
            buildOilSprites(oilStation, displayPrice);
        }
        // RectF.union replaces an empty rect with its argument, so the starting (0, 0, 0, 0) does
        // not pull the origin into bounds.
        for (int i = 0; i < vertexRects.size(); i++) {
            bounds.union((RectF) vertexRects.get(i));
        }
        longitude = oilStation.coordinate().longitude();
        latitude = oilStation.coordinate().latitude();
    }

    public OilInfoPopupRenderer4(Typeface typeface,
                                 Bitmap spriteBitmap,
                                 Address evStation,
                                 int markerType,
                                 boolean highlight,
                                 int density,
                                 Charset charset) {
        this.typeface = typeface;

        this.spriteBitmap = spriteBitmap;
        this.scale = (float) density / (float) 160;

        this.highlighted = highlight;

        this.lowestPrice = false;
        parseStationData(null, evStation, charset);
        // Only marker type 3 builds pieces and sets the coordinates. For any other type bounds
        // stays empty, both make*Bitmap methods return null, and longitude and latitude stay 0.
        if (markerType == 3) {
            if (evStation != null) {
                buildEvSprites(drawableOilInfo.chargeType);
            }
            for (int i = 0; i < vertexRects.size(); i++) {
                bounds.union((RectF) vertexRects.get(i));
            }
            longitude = evStation.coordinate().longitude();
            latitude = evStation.coordinate().latitude();
        }
    }

}
