/*
 * Gathers each String anchor passed to o into strings and, on d, hands them to the subclass's
 * consume as an array. containsSource searches a source-info tree depth-first for a target. The
 * other callbacks ignore their input or return null, and onVisit is an empty hook for subclasses.
 */
package app.location;

import ek.k_2;
import ek.l_2;

import java.util.ArrayList;

import app.state.h0_2;

public abstract class StringCollector implements l_2 {

    public final ArrayList strings;

    public StringCollector(int kind) {
        strings = new java.util.ArrayList();
    }

    public boolean containsSource(h0_2 sourceInfo, Object target) {
        ArrayList children = sourceInfo.a;
        // A node without a child list counts as containing any target.
        if (children == null) return true;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            Object child = children.get(i);
            boolean matches;
            // Leaf anchors match by equals and nested nodes recursively; the first match ends the
            // search, and any other child type throws IllegalStateException.
            if (child instanceof o0.a_2) {
                matches = child.equals(target);
            } else if (child instanceof h0_2) {
                matches = containsSource((h0_2) child, target);
            } else {
                throw new IllegalStateException(("Unexpected child source info " + child).toString());
            }
            if (matches) return true;
        }
        return false;
    }

    public abstract void consume(String[] locations);

    @Override
    public void o(Object anchor) {
        // Non-String anchors are dropped.
        if (anchor instanceof String) {
            strings.add(anchor);
        }
    }

    @Override
    public void d() {
        String[] strArr = new String[0];
        consume((String[]) strings.toArray(strArr));
    }

    @Override
    public void f(qk.f_2 value) {
    }

    @Override
    public k_2 g(lk.b_2 id) {
        return null;
    }

    @Override
    public void l(lk.b_2 id, lk.f_2 key) {
    }

    public void onVisit(h0_2 sourceInfo, Object target) {

    }
}
