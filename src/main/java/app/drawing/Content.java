/*
 * Named drawing content that is told which contents come before and after it.
 */
package app.drawing;

import java.util.List;

public interface Content {
    String getName();

    void setContents(List contentsBefore, List contentsAfter);
}
