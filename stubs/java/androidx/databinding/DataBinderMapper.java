// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime (not served by any
// registry). A mapper turns an inflated layout, known by its R.layout id and its root tag
// "layout/<name>_0", into the binding class of that layout; it returns null for layouts it does not
// know. The app's three mappers and the merged androidx.databinding.DataBinderMapperImpl extend it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Lacks getLayoutId(String) and convertBrIdToString(int), which the library's DataBinderMapper
 * also makes every mapper implement.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** For a layout whose root is a <merge>: the views the layout put into its parent. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Mappers of other modules whose layouts this one's layouts use; none unless overridden. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
