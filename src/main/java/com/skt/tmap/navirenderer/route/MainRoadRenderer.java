/*
 * Shows road-name popups along the current route. Route, visibility, area, theme and configuration
 * changes all go through refresh, which removes every popup this renderer added and, when a route
 * is set and visible, builds one popup per named road record and adds them to the marker manager.
 * The popups list holds exactly the added popups so removeMarkers can take them all down.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.popup.MainRoadPopupObject;
import com.skt.tmap.navirenderer.popup.PopupMarkerFactory;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.util.BBox;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPopup;

import java.util.ArrayList;

import nn.CallCardBooster;
import nn.ResumeSettingsGContinuation;
import nn.SettingsRepository;

public class MainRoadRenderer extends Component {
    private boolean visible;
    private RouteLineData routeLine;
    private ArrayList popups = new ArrayList();
    private Rect routeArea;
    /**
     * Handed to every popup object built by addPopup.
     */
    private BBox bbox;

    public MainRoadRenderer(NaviContext context) {
        super(context);
    }

    private String getRouteName(SettingsRepository name) {
        // Decodes the road name from a byte field of the record with the navigation charset.
        return StringUtil.byteBufferToString(name.d(6), mNaviContext.getNaviCharset());
    }

    /**
     * Nothing is built without a route, while hidden, without the theme's texture or font, or when
     * the list read at field 18 is empty; that list also supplies the end node in addRouteNames.
     */
    private void addRouteNameMarkers() {
        if (routeLine == null || !visible) {
            return;
        }
        MarkerImage markerImage = getResourceManager().getImage("ROUTE_NAME",
                mNaviContext.getObjectStyle().getMainRoad().getTextureResourceCode());
        if (markerImage == null) {
            return;
        }
        Typeface fontFace = getResourceManager().getSkpGoFont();
        if (fontFace == null) {
            return;
        }
        CallCardBooster routeData = routeLine.getRouteData();
        int routeNameOffset = routeData.a(18);
        int routeNameCount = (routeNameOffset != 0) ? routeData.e(routeNameOffset) : 0;
        if (routeNameCount == 0) {
            return;
        }
        addRouteNames(markerImage.mBitmap, fontFace, routeData);
        for (Object o : popups) {
            VSMMarkerPopup popup = (VSMMarkerPopup)o;
            getNaviContext().getMarkerManager().addMarker(popup);
        }

    }

    private void refresh() {
        removeMarkers();
        addRouteNameMarkers();
    }

    public void SetDrawRouteAllArea(Rect routeAllArea) {
        // Returns only when the renderer is both hidden and without a route; otherwise the area is
        // stored and the popups are rebuilt.
        if (!visible && routeLine == null)
            return;

        routeArea = routeAllArea;

        refresh();
    }

    /**
     * Visibility is kept, so a later setRouteData shows names again without another setVisible.
     */
    public void clear() {
        removeMarkers();
        routeLine = null;
    }

    @Override
    public void onConfigurationDataChanged(ConfigurationData configData) {
        refresh();
    }

    public void onDestroy() {
        clear();
    }

    @Override
    public void onThemeChanged(ObjectStyle objectStyle) {
        refresh();
    }

    @Override
    public void onThemeUpdated(ObjectStyle objectStyle, int themeId) {
        if (objectStyle.getThemeId() == getNaviContext().getObjectStyle().getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    public void setRouteData(RouteLineData routeData, BBox bbox) {
        // Passing the same route object again does nothing, even when bbox differs.
        if (routeLine == routeData)
            return;
        routeLine = routeData;
        this.bbox = bbox;
        refresh();
    }

    public void setVisible(boolean aVisible) {
        if (visible == aVisible) {
            return;
        }
        visible = aVisible;
        refresh();
    }

    private void removeMarkers() {
        for (Object o : popups) {
            getNaviContext().getMarkerManager().removeMarker((VSMMarkerPopup)o);
        }
        popups.clear();
    }

    private void addPopup(Bitmap anchorImage, Typeface robotoFont, int color, float dispScale, VSMMapPoint start, VSMMapPoint end,
                          double x, double y, String name) {
        MainRoadPopupObject object = new MainRoadPopupObject(robotoFont, anchorImage, color, x, y, name, start, end, bbox);
        VSMMarkerPopup popup = PopupMarkerFactory.createMainRoadPopupMarker(
                object, dispScale);
        // Records for which the factory returns no popup are skipped.
        if (popup != null) {
            popups.add(popup);
        }
    }

    private void addRouteNames(Bitmap anchorImage, Typeface robotoFont, CallCardBooster routeData) {
        int nameColor = mNaviContext.getObjectStyle().getMainRoad().getTextColor();
        float scale = mNaviContext.getObjectStyle().getMainRoad().getDispScale();

        ResumeSettingsGContinuation start = routeData.node(0).position();
        int endIndex = routeData.a(18);
        ResumeSettingsGContinuation end = routeData.node(
                ((endIndex!=0) ? routeData.e(endIndex) : 0) - 1).position();
        VSMMapPoint startPoint = new VSMMapPoint(start.longitude(), start.latitude());
        VSMMapPoint endPoint = new VSMMapPoint(end.longitude(), end.latitude());

        int offset = routeData.a(16);
        int count = (offset != 0) ? routeData.e(offset) : 0;
        if (count > 0) {
            // Records are walked from last to first, so popups are added to the manager in reverse
            // record order.
            for (int i = count - 1; i >= 0; i--) {
                SettingsRepository point = null;
                int rel = routeData.a(16);
                if (rel != 0) {
                    point = new SettingsRepository(0);
                    int element = i * 4 + routeData.c(rel);
                    point.b(routeData.c.getInt(element) + element, routeData.c);
                }
                if (point == null) {
                    continue;
                }
                String name = getRouteName(point);
                // Records whose name decodes to null get no popup.
                if (name != null) {
                    ResumeSettingsGContinuation loc = point.position();
                    addPopup(anchorImage, robotoFont, nameColor, scale, startPoint, endPoint, loc.longitude(), loc.latitude(), name);
                }
            }
        }
    }
}
