/*
 * Holds a list of trim paths and applies each to a Path, turning percent start and end into
 * fractions and the degree offset into turns.
 */
package app.drawing;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

import utils.PathUtils;

public final class PathModifierList {
    public final ArrayList items;

    /**
     * Both variants create the same empty list.
     */
    public PathModifierList(int variant) {
        switch (variant) {
            case 1:
                items = new ArrayList<>();
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }

    public void applyTrimPath(Path pathContent) {
        ArrayList items = this.items;
        // Walks from the last item to the first, skipping null or hidden entries; e.g. start 25,
        // end 75 and offset 90 become 0.25, 0.75 and 0.25.
        for (int i = items.size() - 1; i >= 0; i--) {
            TrimPath trimPath = (TrimPath) items.get(i);
            Matrix sharedMatrix = PathUtils.SHARED_MATRIX;
            if (trimPath != null && !trimPath.hidden) {
                PathUtils.applyTrimPath(pathContent, trimPath.start.getFloatValue() / 100.0F,
                        trimPath.end.getFloatValue() / 100.0F, trimPath.offset.getFloatValue() / 360.0F);
            }
        }
    }
}
