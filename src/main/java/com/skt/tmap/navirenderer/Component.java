package com.skt.tmap.navirenderer;

import com.skt.tmap.navirenderer.resource.ResourceManager;
import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;

/**
 * Base of the renderer component tree. Callers use the dispatch methods. Subclasses override the
 * empty on hooks, so ComponentGroup can still forward each dispatch to its children.
 */
public class Component {
    /**
     * The parent of the component.  This belongs to at most one parent. This is
     * set when added.
     */
    protected ComponentParent mParent;

    protected NaviContext mNaviContext;

    /**
     * {@link Component} 를 생성한다.
     * @param naviContext
     */
    public Component(NaviContext naviContext) {
        // The context is stored without a null check. getResourceManager dereferences it, so it
        // must be non-null by then.
        mNaviContext = naviContext;
    }

    public void dispatchConfigurationDataChanged(ConfigurationData configurationData) {
        onConfigurationDataChanged(configurationData);
    }

    public void dispatchThemeChanged(ObjectStyle objectStyle) {
        onThemeChanged(objectStyle);
    }

    public void dispatchThemeUpdated(ObjectStyle objectStyle, int objectChangeMask) {
        onThemeUpdated(objectStyle, objectChangeMask);
    }

    /**
     * {@link NaviContext} 를 반환한다.
     * @return {@link NaviContext} 를 반환한다.
     */
    public final NaviContext getNaviContext() {
        return mNaviContext;
    }

    public final ComponentParent getParent() {
        return mParent;
    }

    public ResourceManager getResourceManager() {
        return getNaviContext().getResourceManager();
    }

    public void onConfigurationDataChanged(ConfigurationData configurationData) {
    }

    public void onThemeChanged(ObjectStyle objectStyle) {

    }

    public void onThemeUpdated(ObjectStyle objectStyle, int objectChangeMask) {

    }
}
