package com.skt.tmap.navirenderer;

/**
 * The parent per {@link Component} class.
 */
public interface ComponentParent {
    /**
     * Returns null for a component that has not been added to a group, such as the root group.
     */
    ComponentParent getParent();
}
