/*
 * Keeps route line components in insertion order with at most one selected, and keeps the list in
 * step with the ComponentGroup parent. select moves the selection flag between components and
 * tells the listener. clear and release both drop components, but only clear removes their
 * markers.
 */
package com.skt.tmap.navirenderer.route;

import com.skt.tmap.navirenderer.ComponentGroup;
import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.util.BBox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteLineGroup extends ComponentGroup {
    public interface OnSelectedChangeListener {
        void onSelectedChanged(final RouteLineGroup group, final RouteLineComponent selected,
                               final RouteLineComponent previous);
    }

    private final List routeLines = new ArrayList();

    private RouteLineComponent selectedRouteLine;
    private OnSelectedChangeListener selectedChangeListener;

    public RouteLineGroup(NaviContext context) { super(context); }

    public void add(final RouteLineComponent component) {
        // The marker is added first, then the list and parent entries, so a component whose
        // addMarker throws is never stored.
        component.addMarker();
        routeLines.add(component);
        addComponent(component);
    }

    public void clear() {
        // Markers are removed before the list empties, and the listener is not told that the
        // selection was cleared.
        for (final RouteLineComponent routeLine : (List<RouteLineComponent>) routeLines) {
            routeLine.removeMarker();
        }
        routeLines.clear();
        selectedRouteLine = null;
        removeAllComponents();
    }

    public BBox getBound() {
        if (routeLines.isEmpty()) {
            return null;
        }
        // Starts from a copy of the first bound and unions in the rest, while an empty group gives
        // null.
        final BBox bound = new BBox(((RouteLineComponent) routeLines.get(0)).getBound());
        for (int i = 1; i < routeLines.size(); ++i) {
            final BBox componentBound = ((RouteLineComponent) routeLines.get(i)).getBound();
            bound.union(componentBound);
        }
        return bound;
    }

    public List<RouteLineComponent> getRouteLines() {
        return Collections.unmodifiableList(routeLines);
    }

    public RouteLineComponent getSelectedRouteLine() {
        return selectedRouteLine;
    }

    public RouteLineComponent release(final int index) {
        if (index >= 0 && index < routeLines.size()) {
            // Later indices shift down by one, the marker and parent registration stay, and a
            // cleared selection here does not call the listener.
            final RouteLineComponent component = (RouteLineComponent) routeLines.remove(index);
            if (component == selectedRouteLine) {
                selectedRouteLine = null;
            }
            return component;
        } else {
            return null;
        }
    }

    public RouteLineComponent select(final int index) {
        if (index >= 0 && index < routeLines.size()) {
            final RouteLineComponent routeLine = (RouteLineComponent) routeLines.get(index);
            final RouteLineComponent previous = selectedRouteLine;
            // Selecting the current line again returns it without any calls.
            if (previous != routeLine) {
                if (previous != null) {
                    previous.setSelection(false);
                }
                // add calls a method on every component it stores, so entries are non-null and
                // setSelection(true) runs.
                if ((selectedRouteLine = routeLine) != null) {
                    routeLine.setSelection(true);
                }
                if (selectedChangeListener != null) {
                    // The listener gets the new selection and the previous one, which may be null.
                    selectedChangeListener.onSelectedChanged(this, selectedRouteLine, previous);
                }
            }
            return selectedRouteLine;
        } else {
            // An index out of range returns null and leaves the selection as it was.
            return null;
        }
    }

    public void setSelectedChangeListener(OnSelectedChangeListener listener) {
        this.selectedChangeListener = listener;
    }
}
