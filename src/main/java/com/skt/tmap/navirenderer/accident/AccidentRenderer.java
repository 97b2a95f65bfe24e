/*
 * Turns the accident entries of a route data buffer into map markers that sit on points of the
 * route polyline. `update` stores a new buffer and rebuilds the markers only when a different
 * object is passed. `onConfigurationDataChanged` drops the cached icon paths and rebuilds.
 * `onDestroy` removes every marker and forgets the buffer. Each marker carries an
 * `AccidentMarkerClick` tag that forwards marker taps and callout taps, with the accident's title,
 * text, icon path and position, to the context's hit-test dispatcher.
 */
package com.skt.tmap.navirenderer.accident;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.MarkerClick;
import com.skt.tmap.navirenderer.MarkerConstants;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.resource.ResourceConstants;
import com.skt.tmap.navirenderer.util.StringUtil;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourcePackage;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerBase;
import com.skt.tmap.vsm.map.marker.VSMMarkerManager;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

import java.util.ArrayList;

import kd.BadReviewViewModel;
import nn.AccidentItem;
import nn.CallCardBooster;
import nn.ResumeSettingsGContinuation;

public class AccidentRenderer extends Component {

    /**
     * Shared by all instances and pre-incremented once per created marker, so click ids start at 1
     * and keep growing across rebuilds.
     */
    private static int tagSequence = 0;

    /**
     * Markers currently added to the marker manager by this renderer, kept so the next rebuild or
     * destroy can remove exactly these.
     */
    private ArrayList<VSMMarkerPoint> markers = new ArrayList<>();
    private CallCardBooster accidentInfo;
    private String[] iconPaths;

    public AccidentRenderer(NaviContext naviContext){
        super(naviContext);
    }

    /**
     * Fills the icon path cache lazily, once per configuration; an entry stays null when the
     * package or its item is absent.
     */
    private void loadIconPaths() {
        if (this.iconPaths == null) {
            this.iconPaths = new String[ResourceConstants.ACCIDENT_INFO_BIG_ICONS.length];

            ConfigurationData configData = getNaviContext().getConfigurationData();
            ResourcePackage pkg = configData.getResourcePackage("NOTICE_INFO_ICON_BIG");
            if (pkg != null) {
                for (int i = 0; i < ResourceConstants.ACCIDENT_INFO_BIG_ICONS.length; ++i) {
                    ResourceItem item = pkg.getItem(ResourceConstants.ACCIDENT_INFO_BIG_ICONS[i]);
                    if (item != null) {
                        this.iconPaths[i] = item.fullPath();
                    }
                }
            }
        }
    }

    private void refreshMarkers() {
        VSMMarkerManager markerManager = getNaviContext().getMarkerManager();

        // 기존에 그리던 마커 삭제
        for (VSMMarkerPoint marker : markers) {
            // The tag is cleared before removal, which detaches the click handler and its context
            // from the removed marker.
            marker.setTag(null);
            markerManager.removeMarker(marker);
        }
        // Emptied so that a later rebuild or destroy does not try to remove the same markers
        // again.
        markers.clear();

        if (this.accidentInfo != null) {
            // 아이콘 경로 준비
            loadIconPaths();

            // 경로 폴리라인 좌표 길이
            int polylineLength = accidentInfo.pointsLength();
            // 돌발정보 개수 (필드 오프셋 20 의 벡터)
            int accidentsOffset = accidentInfo.offset(20);
            // An offset of 0 means the field is absent in the buffer, which is treated as zero
            // accidents.
            int size = accidentsOffset != 0 ? accidentInfo.vectorLength(accidentsOffset) : 0;
            // 사고 정보
            for (int i = 0; i < size; i++) {
                // The item object is allocated first and then pointed at the i-th table by
                // `reset`.
                BadReviewViewModel accident = new AccidentItem(0);
                int vectorOffset = accidentInfo.offset(20);
                if (vectorOffset != 0) {
                    // 벡터의 i 번째 항목 위치로 이동
                    int elementPos = i * 4 + accidentInfo.vector(vectorOffset);
                    // Each vector slot is 4 bytes and holds an offset relative to the slot itself,
                    // so the table position is that int plus the slot position. For example, with
                    // the vector data at 100, i = 2 gives slot 108, and a stored 40 puts the table
                    // at 148.
                    accident.reset(accidentInfo.buffer.getInt(elementPos) + elementPos, accidentInfo.buffer);
                } else {
                    accident = null;
                }
                if (accident == null) {
                    continue;
                }

                // 타입
                int typeOffset = accident.offset(6);
                // The type is read as an unsigned byte; when the field is absent it becomes 0,
                // which the validity check below rejects.
                int type = typeOffset != 0 ? accident.buffer.get(typeOffset + accident.position) & 0xff : 0;
                if (!AccidentUtil.isValidAccidentInfo(type)) {
                    // 유효하지 않은 타입
                    continue;
                }

                // 폴리라인에서의 인덱스
                int indexOffset = accident.offset(4);
                // A missing index field reads as 0; any index outside the polyline's point count
                // is skipped so that `points(pathIndex)` is only called in range.
                int pathIndex = indexOffset != 0 ? accident.buffer.getInt(indexOffset + accident.position) : 0;
                if (pathIndex < 0 || pathIndex >= polylineLength) {
                    // 유효하지 않은 인덱스
                    continue;
                }

                MarkerImage icon = getResourceManager().getImageFromRawImageBundle("NOTICE_INFO_ICON", AccidentUtil.getAccidentInfoResourceCode(type));
                // Accidents whose icon or bitmap cannot be loaded are skipped, so no marker is
                // drawn without an image.
                if (icon == null || icon.mBitmap == null) {
                    continue;
                }

                ResumeSettingsGContinuation vertex = accidentInfo.points(pathIndex);

                String markerId = MarkerConstants.getMarkerId("ACCIDENT[%d]@__NaviRender__");

                String accidentText = AccidentUtil.getAccidentInfoText(type);

                VSMMapPoint lonlat = new VSMMapPoint(vertex.x(), vertex.y());

                // Scales the bitmap to a 160 baseline density. For example, a 96x96 bitmap at
                // density 480 gives a factor of 1/3, and an icon size of 32x32.
                float scaleFactor = 160.0F / icon.mBitmap.getDensity();
                VSMMarkerPoint marker = new VSMMarkerPoint.Builder(markerId)
                        .renderOrder(7)
                        .animationEnabled(false)
                        .renderType(0)
                        .position(lonlat)
                        .showPriority(AccidentUtil.getAccidentInfoPriority(type))
                        .icon(icon)
                        .iconSize(
                                (int) Math.round(icon.mBitmap.getWidth() * scaleFactor),
                                (int) Math.round(icon.mBitmap.getHeight() * scaleFactor)
                        )
                        .text(accidentText)
                        .create();

                // Click content is the string in field 8, decoded with the navigation charset. The
                // icon path is chosen by type minus 65, so type 67 uses cache index 2.
                marker.setTag(
                        new AccidentMarkerClick(getNaviContext(), ++tagSequence, accidentText,
                            StringUtil.byteBufferToString(accident.vectorAsBuffer(8), getNaviContext().getNaviCharset()),
                            iconPaths[type - 65],
                                MeterPoint.fromVSMMapPoint(lonlat))
                );

                markerManager.addMarker(marker);

                markers.add(marker);
            }
        }
    }

    @Override
    public void onConfigurationDataChanged(ConfigurationData configData) {
        // Clearing the cache forces `loadIconPaths` to read from the new configuration during the
        // rebuild.
        iconPaths = null;
        refreshMarkers();
    }

    public void onDestroy() {
        VSMMarkerManager markerManager = getNaviContext().getMarkerManager();

        // 모든 마커 삭제
        for (VSMMarkerPoint marker : markers) {
            marker.setTag(null);
            markerManager.removeMarker(marker);
        }
        markers.clear();

        accidentInfo = null;
    }

    public void update(CallCardBooster accidentInfo) {
        // Compared by reference: passing the same object again does not rebuild, even if its
        // contents changed, while `null` removes all markers.
        if (this.accidentInfo != accidentInfo) {
            this.accidentInfo = accidentInfo;
            refreshMarkers();
        }
    }

    /**
     * Immutable data attached to one marker; both callbacks pass the same values to the
     * dispatcher.
     */
    public static class AccidentMarkerClick implements MarkerClick {
        final NaviContext naviContext;
        final int id;
        final MeterPoint point;
        final String title;
        final String content;
        final String iconPath;

        public AccidentMarkerClick(
                NaviContext naviContext,
                int id,
                String title,
                String content,
                String iconPath,
                MeterPoint point) {
            this.naviContext = naviContext;
            this.id = id;
            this.title = title;
            this.content = content;
            this.iconPath = iconPath;
            this.point = point;
        }

        @Override
        public MarkerClick.ClickResult onClick(VSMMarkerBase marker, MeterPoint pos) {
            // The fifth argument is always an empty string.
            boolean hit = naviContext.getHitTestDispatcher().dispatchTrafficCallback(
                    title,
                    id,
                    content,
                    iconPath,
                    "",
                    this.point.getX(), this.point.getY()
            );

            // The first value is always true, and the second is whatever the dispatcher returned.
            return new MarkerClick.ClickResult(true, hit);
        }

        @Override
        public void onCalloutClick(VSMMarkerBase marker, MeterPoint posDummy) {

            naviContext.getHitTestDispatcher().dispatchCalloutPopupTrafficCallback(
                    title,
                    id,
                    content,
                    iconPath,
                    "",
                    this.point.getX(), this.point.getY());

        }
    }
}
