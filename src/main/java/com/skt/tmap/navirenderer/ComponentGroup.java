/*
 * Holds an ordered list of child components and fans configuration and theme notifications out to
 * them. Each dispatch first runs the group's own hook through super, then forwards to every child
 * in insertion order, so nested groups are visited depth-first. Adding and removing keep each
 * child's mParent in step with list membership, which enforces the one-parent rule from Component.
 */
package com.skt.tmap.navirenderer;

import com.skt.tmap.navirenderer.theme.ObjectStyle;
import com.skt.tmap.vsm.config.ConfigurationData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentGroup extends Component implements ComponentParent {
    /**
     * Raw list of Component; the casts in the loops hold because addComponent is the only code
     * that adds to this private list.
     */
    private List components;

    public ComponentGroup(NaviContext context) {
        super(context);
        this.components = new ArrayList();
    }

    public void addComponent(Component component) {
        // A child already attached to another group, or to this one, is rejected, so no component
        // is ever dispatched to twice.
        if (component.getParent() != null) {
            throw new IllegalStateException("already has a parent!");
        }
        components.add(component);
        component.mParent = this;
    }

    @Override
    public void dispatchConfigurationDataChanged(ConfigurationData configurationData) {
        super.dispatchConfigurationDataChanged(configurationData);
        for (Iterator iter = components.iterator(); iter.hasNext(); ) {
            Component component = (Component) iter.next();
            component.dispatchConfigurationDataChanged(configurationData);
        }
    }

    @Override
    public void dispatchThemeChanged(ObjectStyle objectStyle) {
        super.dispatchThemeChanged(objectStyle);
        for (Iterator iter = components.iterator(); iter.hasNext(); ) {
            Component component = (Component) iter.next();
            component.dispatchThemeChanged(objectStyle);
        }
    }

    @Override
    public void dispatchThemeUpdated(ObjectStyle objectStyle, int objectChangeMask) {
        super.dispatchThemeUpdated(objectStyle, objectChangeMask);
        for (Iterator iter = components.iterator(); iter.hasNext(); ) {
            Component component = (Component) iter.next();
            component.dispatchThemeUpdated(objectStyle, objectChangeMask);
        }
    }

    public void removeAllComponents() {
        for (Iterator iterator = components.iterator(); iterator.hasNext(); ) {
            Component component = (Component) iterator.next();
            // Parents are cleared before the list is emptied so the detached children can later be
            // added to another group without the already-has-a-parent error.
            component.mParent = null;
        }
        components.clear();
    }

    public void removeComponent(Component component) {
        component.mParent = null;
        components.remove(component);
    }
}
