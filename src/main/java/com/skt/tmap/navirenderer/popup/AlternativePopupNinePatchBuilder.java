/*
 * Builds the stretchable background for the alternative-route popup with its tail on a given side.
 * The style supplies a resource code for that side, and the image and its file path are loaded.
 * `NinePatchChunkBuilder` receives the padding and vertical stretch ranges. When the resulting
 * chunk is valid, a `NinePatchDrawable` is returned; otherwise a plain drawable is loaded from the
 * file. `null` is returned when the direction is unknown or the code, image or resource item is
 * missing.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.map.marker.MarkerImage;

public class AlternativePopupNinePatchBuilder {

    /**
     * Tail directions accepted by `CreateAlterPopup`; any other value makes it return `null`.
     */
    public final static class PopupTailDirection {
        public final static int Left   = 0;
        public final static int Right  = 1;
        public final static int Top    = 2;
        public final static int Bottom = 3;
    }

    public static Drawable CreateAlterPopup(NaviContext naviContext, int tailDirection, AlternateRouteStyle style) {
        // 꼬리 방향에 맞는 리소스 코드 가져오기
        String resCode = null;
        switch (tailDirection) {
            case PopupTailDirection.Left:   resCode = style.getInfoPopupLeftResourceCode();   break;
            case PopupTailDirection.Right:  resCode = style.getInfoPopupRightResourceCode();  break;
            case PopupTailDirection.Top:    resCode = style.getInfoPopupTopResourceCode();    break;
            case PopupTailDirection.Bottom: resCode = style.getInfoPopupBottomResourceCode(); break;
        }

        // An unrecognized direction, or a style without a code for that side, ends here.
        if (resCode == null) {
            return null;
        }

        MarkerImage image = naviContext.getResourceManager().getImage("ALTERNATIVE_ROUTE", resCode);
        if (image == null) {
            return null;
        }

        // Both lookups are needed: the bitmap feeds the nine-patch drawable, and the file path
        // feeds the chunk builder and the fallback.
        ResourceItem item = naviContext.getResourceManager().getResourceItem("ALTERNATIVE_ROUTE", resCode);
        if (item == null) {
            return null;
        }

        String imagePath = item.fullPath();
        NinePatchChunkBuilder builder = new NinePatchChunkBuilder(imagePath);

        // NinePatch 늘림 영역 및 패딩 등록
        switch (tailDirection) {
            case PopupTailDirection.Left: {
                // Left and right tails stretch two separate vertical ranges and leave the rows
                // between them unstretched. No horizontal range is added for any direction.
                builder.padding(16, 16, 16, 16)
                        .addYRegion(13, 24)
                        .addYRegion(41, 53);
            }
            break;
            case PopupTailDirection.Right: {
                builder.padding(16, 16, 16, 16)
                        .addYRegion(13, 24)
                        .addYRegion(41, 53);
            }
            break;
            case PopupTailDirection.Top: {
                // Top and bottom tails use a single vertical stretch range.
                builder.padding(16, 16, 16, 16)
                        .addYRegion(17, 58);
            }
            break;
            case PopupTailDirection.Bottom: {
                builder.padding(16, 16, 16, 16)
                        .addYRegion(17, 58);
            }
            break;
        }

        byte[] chunk = builder.buildChunk();
        Rect padding = builder.getPadding();
        // If the chunk fails validation, the fallback loads the image from the file without any
        // stretch information or padding.
        if (NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(
                    naviContext.getContext().getResources(),
                    image.mBitmap,
                    chunk,
                    padding,
                    null);
        } else {
            return Drawable.createFromPath(imagePath);
        }
    }
}
