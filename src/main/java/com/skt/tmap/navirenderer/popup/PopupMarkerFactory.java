/*
 * Builds map markers for navigation popups with the vsm marker builders. Each method turns a
 * bitmap's pixel size into a display size by multiplying it by 160 / bitmap density, so a
 * 320-density bitmap 200 pixels wide is shown as 100. Each marker id except the caller-supplied
 * one in createPopupMarker comes from MarkerConstants.getMarkerId with a format pattern. The
 * alternative-route and main-road methods return null when there is nothing to draw, so callers
 * must check the result.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;
import com.skt.tmap.vsm.map.marker.VSMMarkerPopup;

import java.util.ArrayList;
import java.util.List;

public class PopupMarkerFactory {
  /**
   * The drawable comes from AlternativePopupNinePatchBuilder and is then wrapped in an
   * AlternativeInfoPopupObject, which produces the marker image. When the builder returns null, no
   * marker is made and null is returned.
   */
  public static VSMMarkerPoint createAlternativePopupMarker(
      NaviContext context, int displayType, VSMMapPoint position, int densityDpi, int width)
  {
    Typeface skpGoFont = context.getResourceManager().getSkpGoFont();// popup 생성시 폰트
    AlternateRouteStyle style =
        context.getObjectStyle().getAlternateRoute();
    Drawable popup =
        AlternativePopupNinePatchBuilder.CreateAlterPopup(
            context, displayType, style);
    if (popup != null) {
      AlternativeInfoPopupObject v =
          new AlternativeInfoPopupObject(
              context, popup, skpGoFont, style, densityDpi, width);
      MarkerImage markerImage =
          v.getImage();
      float anchorX = 0.0f;
      float anchorY = 0.5f;
      // displayType picks the anchor fractions: 0 gives (0, 0.5), 1 gives (1, 0.5), 2 gives (0.5,
      // 0), 3 gives (0.5, 1), and any other value centres the icon at (0.5, 0.5). Every branch
      // assigns both values, so the initial values above are always overwritten.
      switch (displayType) {
        case 0:
          anchorX = 0.0f;
          anchorY = 0.5f;
          break;
        case 1:
          anchorX = 1.0f;
          anchorY = 0.5f;
          break;
        case 2:
          anchorX = 0.5f;
          anchorY = 0.0f;
          break;
        case 3:
          anchorX = 0.5f;
          anchorY = 1.0f;
          break;
        default:
          anchorX = 0.5f;
          anchorY = 0.5f;
          break;
      }
      // Example: for a bitmap of density 320 the factor is 0.5, so a 240 by 80 image with a popup
      // display scale of 1.0 is sized 120 by 40.
      float density = 160.0f / markerImage.mBitmap.getDensity();

      VSMMarkerPoint m =
          new VSMMarkerPoint.Builder(
              MarkerConstants.getMarkerId("ALTERPOPUP[%d]@__NaviRender__"))
              .renderOrder(
                  7)
              .position(position)
              .icon(markerImage)
              .iconSize(
                  markerImage.mBitmap.getWidth() * density * style.getPopupDispScale(),
                  markerImage.mBitmap.getHeight() * density * style.getPopupDispScale())
              .iconAnchor(anchorX, anchorY)
              .renderType(
                  0)
              .showPriority(
                  110.0f)
              .animationEnabled(false) // 해당 Marker 애니메이션 여부를 설정합니다.
              .blockIconScale(
                  true)              // 지도의 축소/확대에도 아이콘의 크기를 지정한 값으로 표시하기 위해 Marker에 아이콘의 스케일 동작 여부를 설정합니다.
              .create();
      return m;
    }
    return null;
  }

  /**
   * Each non-null bitmap in the popup images becomes one placement, offset by its paired PointF.
   * Its size is density-scaled, multiplied by scale, then truncated to int. Example: 120 by 40
   * pixels at density 320 with scale 1.5 gives 90 by 30.
   */
  public static VSMMarkerPopup createMainRoadPopupMarker(
      MainRoadPopupObject r, float scale) {
    List<VSMMarkerPopup.PopupPlacement> placements =
        new ArrayList<VSMMarkerPopup.PopupPlacement>();
    for (Pair<Bitmap, PointF> popupImg :
        r.getPopupImages())
    {
      // A null bitmap is skipped, so the placements can be fewer than the image pairs.
      if (popupImg.first == null) {
        continue;
      }
      float densityScale =
          160.0f
              / popupImg.first.getDensity();
      VSMMarkerPopup.PopupPlacement placement =
          new VSMMarkerPopup.PopupPlacement(
              MarkerImage.fromBitmap(popupImg.first), popupImg.second);
      placement.size(
          (int) (popupImg.first.getWidth()
              * densityScale
              * scale),
          (int) (popupImg.first.getHeight()
              * densityScale
              * scale));
      placements.add(placement);

    }
    // Returns null when the object yields no images or only null bitmaps.
    if (placements.isEmpty()) {
      return null;
    }

    VSMMarkerPopup marker =
        new VSMMarkerPopup.Builder(
                MarkerConstants.getMarkerId("MAINROAD[%d]@__NaviRender__"))
            .renderOrder(
                7)
            .position(
                new VSMMapPoint(
                    r.getLongitude(), r.getLatitude()))
            .visible(true)
            .touchable(false)
            .placements(
                placements.toArray(
                    new VSMMarkerPopup.PopupPlacement[placements.size()]))
            .showPriority(
                130.0f)
            .animationEnabled(
                false)
            .blockViewBitmapScale(
                true)
            .insideScreen(
                true,
                false)
            .create();
    return marker;

  }

  public static VSMMarkerPopup createOilPopupMarker(
      OilInfoPopupRenderer4 oilInfoPopupRenderer, Bitmap icon) {
    // icon is dereferenced here, so it must not be null. Display sizes stay as floats here, while
    // createPopupMarker truncates them to int.
    float density = 160.0f / icon.getDensity();
    VSMMarkerPopup marker =
        new VSMMarkerPopup.Builder(
                MarkerConstants.getMarkerId("OILINFO[%d]@__NaviRender__"))
            .renderOrder(
                7)
            .position(
                new VSMMapPoint(
                    oilInfoPopupRenderer.getLongitude(),
                    oilInfoPopupRenderer.getLatitude()))
            .visible(true)
            .viewImage( MarkerImage.fromBitmap(icon)).
                viewDisplaySize(icon.getWidth()*density, icon.getHeight()*density)
            .viewAnchor( 0.5f, 1.0f)
            .showPriority(oilInfoPopupRenderer.IsLowestPrice() ? 120.0f : 121.0f)
            .animationEnabled(false).
                blockViewBitmapScale(true)
            .touchable(true)
            .create();
    return marker;
  }

  /**
   * Unlike the other factories, the caller supplies the marker id and the anchor. The marker also
   * uses show priority 0, enables animation and sets coverPoi.
   */
  public static VSMMarkerPoint createPopupMarker(
      String iconId, double longitude, double latitude, Bitmap picture,
      PointF anchor)
  {
    float density = 160.0f / picture.getDensity();
    VSMMarkerPoint marker =
        new VSMMarkerPoint.Builder(
                iconId)
            .position(
                new VSMMapPoint(
                    longitude, latitude))
            .visible(
                true)
            .renderType(
                0)
            .icon(
                MarkerImage.fromBitmap(picture))
            .iconSize(
                (int) (picture.getWidth() * density),
                (int) (picture.getHeight()
                    * density))
            .iconAnchor( anchor.x, anchor.y)
            .coverPoi(true)
            .showPriority(
                0).
            blockIconScale(true).animationEnabled(true)
            .create();

    return marker;
  }
}
