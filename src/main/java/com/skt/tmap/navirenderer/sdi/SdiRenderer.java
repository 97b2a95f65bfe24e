/*
 * Shows a single map marker for the current safe-driving item. Callers pass an item through
 * setCurrentRGSDI or setCurrentRGSDIv2, and the renderer keeps a clone of it. The marker is
 * rebuilt by removing the old one and then creating a new one whenever the item, the configuration
 * or the theme's icon resource code changes. The v2 setter also draws the item's speed limit as
 * text beside the icon.
 */
package com.skt.tmap.navirenderer.sdi;

import android.util.DisplayMetrics;

import com.skt.tmap.navirenderer.Component;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.SettingItem;
import com.skt.tmap.vsm.data.VSMSDI;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.skt.tmap.vsm.map.marker.VSMMarkerPoint;

public class SdiRenderer extends Component {

    private VSMSDI sdi;
    private String iconResourceCode = "SAFE_DRIVE_ICON_ROUTE";
    private VSMMarkerPoint marker;
    private float iconScale = 1.0f;
    private boolean showSpeedLimit;

    public SdiRenderer(NaviContext naviContext) {
        super(naviContext);
    }

    private void createMarker() {
        // Without an item, a point or a code, no marker is built and marker stays null.
        if (sdi == null || sdi.mSdiPoint == null || sdi.mSdiCode == null) {
            return;
        }

        SettingItem settingItem = getNaviContext().getConfigurationData().settings("NAVI_MAP_OPTION");
        MarkerImage sdiImage = getResourceManager().getImageFromRawImageBundle(iconResourceCode, sdi.mSdiCode);
        if (sdiImage == null || sdiImage.mBitmap == null) {
            return;
        }
        // Scales the bitmap to the default density; for example, a bitmap of density 320 gives
        // 160/320 = 0.5, so a 100 px wide image is drawn 50 * iconScale wide.
        float resizeRatio = (float) DisplayMetrics.DENSITY_DEFAULT / sdiImage.mBitmap.getDensity();

        // render type 0: icon only, 2: icon with text
        VSMMarkerPoint.Builder markerBuilder = new VSMMarkerPoint.Builder("SDI@__NaviRenderer__")
                .renderOrder(6)
                .renderType(0)
                .icon(sdiImage)
                .iconSize(sdiImage.mBitmap.getWidth() * resizeRatio * iconScale, sdiImage.mBitmap.getHeight() * resizeRatio * iconScale)
                .position(sdi.mSdiPoint)
                .animationEnabled(false)
                .showPriority(500.0f)
                .visible(true)
                .touchable(false)
                .viewLevel(11, 23);

        // Text is drawn only for the v2 setter and only when the limit is non-negative; this
        // switches the render type from icon-only to icon with text.
        if (showSpeedLimit && sdi.mSdiSpeedLimit >= 0) {
            markerBuilder
                    .renderType(2)
                    .text(String.valueOf(sdi.mSdiSpeedLimit))
                    .fontSize(settingItem.sdiFontSize())
                    .textTracking(settingItem.sdiTextTracking())
                    .blockLabelScale(true);
        }

        marker = markerBuilder.create();
        getNaviContext().getMarkerManager().addMarker(marker);
    }

    /**
     * Removing first detaches the previous marker from the marker manager before a new one is
     * added, so at most one marker from this renderer is registered at a time.
     */
    private void refreshMarker() {
        removeMarker();
        createMarker();
    }

    private void removeMarker() {
        if (marker != null) {
            getNaviContext().getMarkerManager().removeMarker(marker);
            marker = null;
        }
    }

    public void setCurrentRGSDI(VSMSDI sdi, float iconScale) {
        if (sdi == null) {
            this.sdi = null;
            removeMarker();
        } else {
            // An equal item returns early, so a changed iconScale alone does not rebuild the
            // marker.
            if (sdi.equals(this.sdi)) {
                return;
            }
            this.showSpeedLimit = false;
            this.sdi = sdi.clone();
            this.iconScale = iconScale;
            refreshMarker();
        }
    }

    public void setCurrentRGSDIv2(VSMSDI sdi, float iconScale) {
        if (sdi == null) {
            this.sdi = null;
            removeMarker();
        } else {
            if (sdi.equals(this.sdi)) {
                return;
            }
            // Same flow as setCurrentRGSDI except that speed-limit text is enabled.
            this.showSpeedLimit = true;
            this.sdi = sdi.clone();
            this.iconScale = iconScale;
            refreshMarker();
        }
    }

    @Override
    public void onConfigurationDataChanged(ConfigurationData data) {
        refreshMarker();
    }

    @Override
    public void onThemeUpdated(ObjectStyle themeStyle, int updatedResourceType) {
        // Only updates for the theme currently in use are applied; updates for other theme ids are
        // ignored.
        if (mNaviContext.getObjectStyle().getThemeId() == themeStyle.getThemeId()) {
            onThemeChanged(themeStyle);
        }
    }

    @Override
    public void onThemeChanged(ObjectStyle theme) {
        setIconResourceCode(theme.getSdi().getIconResourceCode());
    }

    public void onDestroy() {
        removeMarker();
        sdi = null;
    }

    private void setIconResourceCode(String code) {
        // Rebuilds the marker only when the code actually changes, to avoid needless remove and
        // add calls on each theme notification.
        if (!iconResourceCode.equals(code)) {
            iconResourceCode = code;
            refreshMarker();
        }
    }
}
