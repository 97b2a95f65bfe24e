/*
 * Places fuel-price popup markers along a route and keeps their visibility, selection, size and
 * view level in step with the route, the current location and the settings. setDrawGasStationInfo
 * resets everything, stores the route, selected id, draw mode and id filter, then addOilMarkers
 * reads two record lists from the route data, builds a popup per kept record, sorts the entries by
 * route index and adds the popups to the marker manager. Location updates feed
 * updateMarkerVisibility, which hides the markers already driven past and shows the rest. The
 * sorted markers list and the id map markersById are filled and cleared together, and
 * selectedMarker tracks the single clicked popup.
 */
package com.skt.tmap.navirenderer.route;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.location.MeterMatchedLocation;
import com.skt.tmap.navirenderer.popup.OilInfoPopupRenderer4;
import com.skt.tmap.navirenderer.popup.PopupMarkerFactory;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.navirenderer.util.Vector2;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.RouteData;
import nn.Address;
import nn.ResumeSettingsDContinuation;

// 주유 가격 정보를 띄워줌.
public class GasStationRenderer extends Component {
    /**
     * Links one popup to its route index, link id and map point; entries are ordered by index
     * alone, which lets the sorted markers list be binary searched with a key entry whose other
     * fields are null.
     */
    public static class MarkerEntry implements Comparable {
        final NaviContext context;
        GasStationRenderer renderer;
        final VSMMarkerPopup popup;
        final int linkId;
        final int index;
        final MeterPoint point;

        public MarkerEntry(NaviContext context, GasStationRenderer renderer, VSMMarkerPopup popup, MeterPoint point, int index, int linkId) {
            this.context = context;
            this.renderer = renderer;
            this.popup = popup;
            this.index = index;
            this.point = point;
            this.linkId = linkId;
        }

        @Override
        public int compareTo(Object another) {
            return compareByIndex((MarkerEntry)another);
        }

        public int compareByIndex(MarkerEntry other) {
            // Negative when this entry comes earlier on the route, e.g. indexes 5 and 9 give -4.
            return index - other.index;
        }
    }

    /**
     * Entry for a record of the first route list; a click marks its popup selected and reports the
     * record's name, id and position to the hit-test dispatcher.
     */
    public static class OilInfoEntry extends MarkerEntry implements MarkerClick {
        final Address oilInfo;

        public OilInfoEntry(NaviContext context, GasStationRenderer renderer, VSMMarkerPopup popup, MeterPoint point, int index, int linkId, Address oilInfo) {
            super(context, renderer, popup, point, index, linkId);
            this.oilInfo = oilInfo;
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint point) {
            renderer.selectMarker(marker);
            // The name is decoded from a byte field of the record using the navigation charset
            // before it is passed on.
            String name = StringUtil.byteBufferToString(oilInfo.d(24), context.getNaviCharset());
            boolean handled = context.getHitTestDispatcher().dispatchOilInfoCallback(name, oilInfo.id(),
                    this.point.getX(), this.point.getY());
            // The first flag is always true here; the second carries whether the dispatcher
            // handled the callback.
            return new ClickResult(true, handled);
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint point) {
        }
    }

    /**
     * Entry for a record of the second route list; it behaves like OilInfoEntry but reads the name
     * from a different field.
     */
    public static class GasStationEntry extends MarkerEntry implements MarkerClick {
        final ResumeSettingsDContinuation oilInfo;

        public GasStationEntry(NaviContext context, GasStationRenderer renderer, VSMMarkerPopup popup, MeterPoint point, int index, int linkId, ResumeSettingsDContinuation oilInfo) {
            super(context, renderer, popup, point, index, linkId);
            this.oilInfo = oilInfo;
        }

        @Override
        public ClickResult onClick(VSMMarkerBase marker, MeterPoint point) {
            renderer.selectMarker(marker);
            String name = StringUtil.byteBufferToString(oilInfo.d(20), context.getNaviCharset());
            // This record's id is narrowed to int for the callback, as it is when the filter is
            // checked in addOilMarkers.
            boolean handled = context.getHitTestDispatcher().dispatchOilInfoCallback(name, (int)oilInfo.id(),
                    this.point.getX(), this.point.getY());
            return new ClickResult(true, handled);
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint point) {
        }
    }

    private RouteLineData routeLine;
    private MeterMatchedLocation lastLocation;
    /**
     * Kept sorted by route index after addOilMarkers; updateMarkerVisibility depends on that
     * order.
     */
    private List markers = new ArrayList();
    /**
     * Lookups box an int id as a long, so the keys stored here are Long values; an id seen twice
     * maps to the last entry put, while markers keeps both.
     */
    private HashMap markersById = new HashMap();
    private boolean visible, hidePassedBy;
    /**
     * selectedIndex holds the selected record id given to setDrawGasStationInfo, not a list
     * position.
     */
    private int selectedIndex, drawMode;
    /**
     * Ids from the second route list that get a marker; left empty in draw mode 3.
     */
    private Set highlightIds = new HashSet();
    /**
     * Multiplies every popup's view size; see applyPopupSize.
     */
    private float scale = 1.0f;
    private int minViewLevel = 0;
    private int maxViewLevel = 23;

    /**
     * The popup currently shown as clicked, or null; dropped whenever the markers are rebuilt or
     * cleared.
     */
    private VSMMarkerBase selectedMarker = null;

    public GasStationRenderer(NaviContext context) {
        super(context);
    }

    /**
     * Builds all markers from the stored route; nothing is added while hidden, without a route,
     * when the image or font is missing, or when no ids are highlighted unless drawMode is 3.
     */
    private void addOilMarkers() {
        if (!visible || routeLine == null || (highlightIds.isEmpty() && drawMode != 3)) {
            return;
        }
        MarkerImage oilImage = getResourceManager().getImage("OIL_INFO_IMAGE", "OILINFOTEX_4");
        if (oilImage == null) {
            return;
        }
        Typeface robotoFont = getResourceManager().getRobotoFont();
        if (robotoFont == null) {
            return;
        }
        RouteData routeData = routeLine.getRouteData();
        // A zero offset means the list is absent, so the count becomes 0 and the loop does not
        // run.
        int offset = routeData.a(22);
        int count = (offset != 0) ? routeData.e(offset) : 0;
        for (int i = 0; i < count; i++) {
            Address oilInfo = null;
            int rel = routeData.a(22);
            if (rel != 0) {
                oilInfo = new Address(0);
                // Each list slot is a 4-byte relative offset: the record starts at the slot
                // position plus the stored int, e.g. a list starting at 100 puts slot i=2 at 108,
                // and a stored 40 puts the record at 148.
                int element = i * 4 + routeData.c(rel);
                oilInfo.b(routeData.c.getInt(element) + element, routeData.c);
            }
            if (oilInfo == null) {
                continue;
            }
            // Records of the first list get no selected flag and are not filtered by id.
            final OilInfoPopupRenderer4 oilInfoRenderer =
                    new OilInfoPopupRenderer4(robotoFont, oilImage.mBitmap, oilInfo, drawMode, false, mNaviContext.getViewSetting().getDensityDpi(), mNaviContext.getNaviCharset());
            Bitmap bitmap = oilInfoRenderer.makeNonClickedBitmap();
            if (bitmap == null) {
                continue;
            }
            final VSMMarkerPopup popup = PopupMarkerFactory.createOilPopupMarker(
                    oilInfoRenderer, bitmap);
            // Selection lowers the show priority by 2 and deselection raises it by 2, so a
            // select/deselect pair leaves it unchanged; the popup also swaps to the clicked bitmap
            // at 1.1 scale, but if a bitmap cannot be made only the priority changes.
            popup.setSelectionChangedListener(new VSMMarkerBase.OnSelectionChangedListener() {
                @Override
                public void OnSelectionChanged(boolean isSelected) {
                    popup.getShowPriority();
                    if (isSelected){
                        popup.setShowPriority(popup.getShowPriority() - 2);
                        Bitmap bitmap = oilInfoRenderer.makeClickedBitmap();
                        if (bitmap != null) {
                            popup.setViewImage(MarkerImage.fromBitmap(bitmap));
                            popup.setScale(1.1f);
                        }
                    } else {
                        popup.setShowPriority(popup.getShowPriority() + 2);
                        Bitmap bitmap = oilInfoRenderer.makeNonClickedBitmap();
                        if (bitmap != null) {
                            popup.setViewImage(MarkerImage.fromBitmap(bitmap));
                            popup.setScale(1.0f);
                        }
                    }
                }
            });

            // The route index defaults to 0 when the record lacks that field; it drives both
            // sorting and the link lookup.
            int index = 0;
            rel = oilInfo.a(4);
            if (rel != 0) {
                index = oilInfo.c.getInt(oilInfo.b + rel);
            }
            int linkId = routeLine.searchLink(index);
            // Size and view level are set before the popup is registered so it starts with the
            // current scale and level range.
            applyPopupSize(popup);
            applyViewLevel(popup);
            MarkerEntry marker = new OilInfoEntry(getNaviContext(), this, popup,
                    MeterPoint.fromLonLat(oilInfo.position().longitude(), oilInfo.position().latitude()), index, linkId, oilInfo);
            popup.setTag(marker);
            markers.add(marker);

            // Cast to long so the key matches the lookups in isSelectedOilInfo and selectOilInfo.
            markersById.put((long)oilInfo.id(), marker);
        }

        offset = routeData.a(10);
        count = (offset != 0) ? routeData.e(offset) : 0;
        for (int i = 0; i < count; i++) {
            ResumeSettingsDContinuation oilInfo = null;
            int rel = routeData.a(10);
            if (rel != 0) {
                oilInfo = new ResumeSettingsDContinuation(0);
                int element = i * 4 + routeData.c(rel);
                oilInfo.b(routeData.c.getInt(element) + element, routeData.c);
            }

            if (oilInfo == null) {
                continue;
            }
            // In draw mode 3 the second list is skipped entirely, so only first-list markers
            // appear.
            if (drawMode == 3) {
                continue;
            }
            int id = (int) oilInfo.id();
            // Only ids passed to setDrawGasStationInfo get a marker from this list.
            if (!highlightIds.contains(id)) {
                continue;
            }
            // The record whose id equals selectedIndex is drawn with the selected flag set.
            final OilInfoPopupRenderer4 oilInfoRenderer =
                    new OilInfoPopupRenderer4(robotoFont, oilImage.mBitmap, oilInfo, id == selectedIndex, drawMode, false, mNaviContext.getViewSetting().getDensityDpi(), mNaviContext.getNaviCharset());
            Bitmap bitmap = oilInfoRenderer.makeNonClickedBitmap();
            if (bitmap == null) {
                continue;
            }
            final VSMMarkerPopup popup = PopupMarkerFactory.createOilPopupMarker(
                    oilInfoRenderer, bitmap);
            popup.setSelectionChangedListener(new VSMMarkerBase.OnSelectionChangedListener() {
                @Override
                public void OnSelectionChanged(boolean isSelected) {
                    if (isSelected){
                        popup.setShowPriority(popup.getShowPriority() - 2);
                        Bitmap bitmap = oilInfoRenderer.makeClickedBitmap();
                        if (bitmap != null) {
                            popup.setViewImage(MarkerImage.fromBitmap(bitmap));
                            popup.setScale(1.1f);
                        }
                    } else {
                        popup.setShowPriority(popup.getShowPriority() + 2);
                        Bitmap bitmap = oilInfoRenderer.makeNonClickedBitmap();
                        if (bitmap != null) {
                            popup.setViewImage(MarkerImage.fromBitmap(bitmap));
                            popup.setScale(1.0f);
                        }
                    }
                }
            });

            int index = 0;
            {
                rel = oilInfo.a(18);
                if (rel != 0) {
                    index = oilInfo.c.getInt(oilInfo.b + rel);
                }
            }
            int linkId = routeLine.searchLink(index);
            applyPopupSize(popup);
            applyViewLevel(popup);
            MarkerEntry marker = new GasStationEntry(getNaviContext(), this, popup,
                    MeterPoint.fromLonLat(oilInfo.position().longitude(), oilInfo.position().latitude()), index, linkId, oilInfo);
            popup.setTag(marker);
            markers.add(marker);

            markersById.put(oilInfo.id(), marker);
        }
        // Sorting by index is required before updateMarkerVisibility binary searches the list.
        Collections.sort(markers);
        // Visibility is settled before the popups are added, so passed markers enter the manager
        // already hidden.
        updateMarkerVisibility();
        for (int i = markers.size() - 1; i >= 0; i--) {
            VSMMarkerPopup popup = ((MarkerEntry)markers.get(i)).popup;
            // Later markers along the route get a slightly higher priority, e.g. the entry at
            // position 10 gains 0.1, which keeps ties between popups ordered by route position.
            popup.setShowPriority(popup.getShowPriority() + i * 0.01f);
            getNaviContext().getMarkerManager().addMarker(popup);
        }
    }

    /**
     * Removes and untags every popup, then rebuilds from the same route, ids and draw mode; unlike
     * clear, the route and highlight ids are kept.
     */
    private void rebuildMarkers() {
        for (Object o : markers) {
            MarkerEntry marker = (MarkerEntry)o;
            getNaviContext().getMarkerManager().removeMarker(marker.popup);
            marker.popup.setTag(null);
        }
        markers.clear();

        markersById.clear();
        selectedMarker = null;

        addOilMarkers();
    }

    /**
     * True only when the location belongs to this route and has a matched index; -1 means it is
     * not matched.
     */
    private boolean isOnRoute(MeterMatchedLocation location) {
        return location != null && routeLine != null &&
                location.getRouteId() == routeLine.getRouteId() &&
                location.getIndex() != -1;
    }

    /**
     * Finds mid, the position of the last passed marker, hides entries 0..mid and shows the rest;
     * both loops stop at the first entry already in the wanted state, which relies on hidden
     * entries forming a prefix of the sorted list.
     */
    private void updateMarkerVisibility() {
        if (markers.isEmpty()) {
            return;
        }
        int count = markers.size(), mid;
        if (hidePassedBy && isOnRoute(lastLocation)) {
            int index = lastLocation.getIndex();
            int linkId = routeLine.searchLink(index);
            // Only index is compared, so the other fields of the search key can be null.
            mid = Collections.binarySearch(markers, new MarkerEntry(null, null, null, null, index, 0));
            if (mid >= 0) {
                // On an exact hit, mid moves to the last entry sharing that index.
                while (mid + 1 < count && ((MarkerEntry)markers.get(mid + 1)).index == index) {
                    ++mid;
                }
            } else {
                // On a miss binarySearch returns -(insertion point) - 1, so this gives the last
                // entry with a smaller index, e.g. a result of -4 means insertion at 3 and mid
                // becomes 2.
                mid = -(mid + 2);
            }
            // Only when the next marker lies on the current link is a position check needed to
            // decide whether it is already behind.
            if (mid + 1 < count && ((MarkerEntry)markers.get(mid + 1)).linkId == linkId) {
                int matchIndex = ((MarkerEntry)markers.get(mid + 1)).index;
                // unit vector of the current heading
                double radian = Math.toRadians(lastLocation.getBearing());
                // A bearing of 0 gives (0, 1) and a bearing of 90 gives (1, 0).
                Vector2 vector = new Vector2(Math.sin(radian), Math.cos(radian));
                Vector2 locVector = new Vector2(lastLocation.getMeterPoint().getX(),
                        lastLocation.getMeterPoint().getY());
                // markers on the same index that lie behind the current position count as passed
                while (true) {
                    MeterPoint point = ((MarkerEntry)markers.get(mid + 1)).point;
                    Vector2 markerVector = new Vector2(point.getX(), point.getY());
                    markerVector = markerVector.minus(locVector);
                    // A negative dot product means the marker lies behind the heading; zero or
                    // more stops the walk.
                    if (!(vector.dot(markerVector) < 0)) {
                        break;
                    }
                    ++mid;
                    // The walk only continues through entries sharing matchIndex.
                    if (mid + 1 >= count || ((MarkerEntry)markers.get(mid + 1)).index != matchIndex) {
                        break;
                    }
                }
            }
        } else {
            // With hiding off or no matched location, nothing counts as passed, so the showing
            // loop starts at the first entry.
            mid = -1;
        }
        for (int i = mid; i >= 0; i--) {
            VSMMarkerPopup popup = ((MarkerEntry)markers.get(i)).popup;
            if (popup.isVisible()) {
                popup.setVisible(false);
            } else {
                break;
            }
        }
        for (int i = mid + 1; i < count; i++) {
            VSMMarkerPopup popup = ((MarkerEntry)markers.get(i)).popup;
            if (popup.isVisible()) {
                break;
            } else {
                popup.setVisible(true);
            }
        }
    }

    /**
     * Drops the markers, the route and the highlight ids; visible, hidePassedBy, drawMode,
     * selectedIndex and lastLocation are kept.
     */
    public synchronized void clear() {
        for (Object o : markers) {
            MarkerEntry marker = (MarkerEntry)o;
            getNaviContext().getMarkerManager().removeMarker(marker.popup);
            marker.popup.setTag(null);
        }
        markers.clear();
        markersById.clear();
        selectedMarker = null;

        routeLine = null;
        highlightIds.clear();
    }

    /**
     * Unknown ids report false.
     */
    public boolean isSelectedOilInfo(int id){
        MarkerEntry marker = (MarkerEntry)markersById.get((long)id);
        if (marker != null){
            return marker.popup.isSelected();
        }
        return false;
    }

    @Override
    public synchronized void onConfigurationDataChanged(ConfigurationData data) {
        rebuildMarkers();
    }

    public synchronized void onDestroy() {
        clear();
    }

    public synchronized void onLocationChanged(MeterMatchedLocation loc) {
        lastLocation = loc;
        updateMarkerVisibility();
    }

    @Override
    public void onThemeChanged(ObjectStyle objectStyle) {
        // setScale resizes existing popups only if the theme's display scale differs from the
        // current one.
        setScale(objectStyle.getGasStation().getDispScale());
    }

    @Override
    public void onThemeUpdated(ObjectStyle objectStyle, int themeId) {
        // Updates to a theme other than the active one are ignored.
        if (mNaviContext.getObjectStyle().getThemeId() == objectStyle.getThemeId()) {
            onThemeChanged(objectStyle);
        }
    }

    /**
     * Clicking the current marker again keeps it clicked; passing null unclicks the previous
     * marker and clears the selection.
     */
    public void selectMarker(VSMMarkerBase newMarker) {
        VSMMarkerBase oldMarker = selectedMarker;
        if(oldMarker != null && !oldMarker.equals(newMarker)){
            oldMarker.setClicked(false);
        }
        selectedMarker = newMarker;
        if (selectedMarker != null) {
            selectedMarker.setClicked(true);
        }
    }

    /**
     * Unknown ids are ignored; deselecting clears selectedMarker only when it is this entry's
     * popup, and the popup's clicked state is set either way.
     */
    public void selectOilInfo(int id, boolean select) {
        MarkerEntry entry = (MarkerEntry) markersById.get((long)id);

        if (entry != null) {
            if (select) {
                if (selectedMarker != null && selectedMarker != entry.popup) {
                    selectedMarker.setClicked( false );
                }
                selectedMarker = entry.popup;
            } else {
                if (selectedMarker != null) {
                    if(selectedMarker == entry.popup) {
                        selectedMarker = null;
                    }
                }
            }

            entry.popup.setClicked(select);
        }
    }

    /**
     * Ids are ignored in draw mode 3; with null ids and another mode no markers are built, and
     * while hidden they are built later when setVisible(true) rebuilds.
     */
    public synchronized void setDrawGasStationInfo(RouteLineData routeLine, int[] ids, int selectedId, int drawMode) {
        clear();
        this.routeLine = routeLine;
        this.selectedIndex = selectedId;
        this.drawMode = drawMode;
        if (drawMode != 3 && ids != null) {
            for (int id : ids) {
                highlightIds.add(id);
            }
        }
        addOilMarkers();
    }

    /**
     * The visibility pass only runs when the flag actually changes.
     */
    public synchronized void setHidePassedBy(boolean hidePassedBy) {
        if (this.hidePassedBy != hidePassedBy) {
            this.hidePassedBy = hidePassedBy;
            updateMarkerVisibility();
        }
    }

    private void applyPopupSize(VSMMarkerPopup popup) {
        MarkerImage image = popup.getViewImage();
        if (image == null) {
            return;
        }
        Bitmap bitmap = image.mBitmap;
        if (bitmap == null) {
            return;
        }

        // Sizes are converted from bitmap pixels to 160-dpi units, e.g. a 120x60 bitmap at 240 dpi
        // with scale 1.0 becomes 80x40.
        float factor = 160.0f / bitmap.getDensity();
        popup.setViewSize(bitmap.getWidth() * factor * scale,
                bitmap.getHeight() * factor * scale);
    }

    /**
     * Resizes the existing popups; markers built later read the stored scale in addOilMarkers.
     */
    public synchronized void setScale(float scale) {
        if (this.scale == scale) {
            return;
        }
        this.scale = scale;
        for (Object marker : markers) {
            applyPopupSize(((MarkerEntry)marker).popup);
        }
    }

    private void applyViewLevel(VSMMarkerPopup popup) {
        popup.setViewLevel(minViewLevel, maxViewLevel);
    }

    /**
     * Applies the new range to existing popups; markers built later read the stored levels.
     */
    public synchronized void setViewLevel(int minViewLevel, int maxViewLevel) {
        if (this.minViewLevel == minViewLevel && this.maxViewLevel == maxViewLevel) {
            return;
        }
        this.minViewLevel = minViewLevel;
        this.maxViewLevel = maxViewLevel;
        for (Object marker : markers) {
            applyViewLevel(((MarkerEntry)marker).popup);
        }
    }

    /**
     * Turning visibility off rebuilds into an empty set, since addOilMarkers returns early while
     * hidden.
     */
    public synchronized void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            rebuildMarkers();
        }
    }

    /**
     * selectedMarker keeps its reference, so a later selection will still call setClicked(false)
     * on it.
     */
    public void unselectAllMarkers() {
        for (int i = markers.size() - 1; i >= 0; i--) {
            VSMMarkerPopup popup = ((MarkerEntry)markers.get(i)).popup;
            popup.setClicked(false);
        }
    }
}
