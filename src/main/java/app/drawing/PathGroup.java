/*
 * Path contents stroked together under one trim path, which may be null.
 */
package app.drawing;

import java.util.ArrayList;

public final class PathGroup {
    public final TrimPath trimPath;
    public final ArrayList pathNodes = new ArrayList<>();

    public PathGroup(TrimPath trimPath) {
        this.trimPath = trimPath;
    }
}
