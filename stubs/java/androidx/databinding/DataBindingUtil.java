// Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime (not served by any
// registry): inflates a data-binding layout, or takes an activity's content view, and hands the
// views to the merged mapper, which builds the layout's binding class.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * The merged mapper of the app. The one-letter name is the one the bindings read
     * (com/cyrifen/map/databinding/FragmentMapLayoutBinding.java).
     */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        // Passes null where the library's inflate passes its default component, the one set
        // through setDefaultComponent.
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int childrenBefore = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            // inflate returned the parent: the layout's views are the children it just gained
            return bindAdded(bindingComponent, parent, childrenBefore, parent.getChildCount(), layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Null again, where the library passes its default component.
        return bindAdded(null, content, 0, content.getChildCount(), layoutId);
    }

    private static <T extends ViewDataBinding> T bindAdded(Object bindingComponent, ViewGroup parent, int from, int to,
            int layoutId) {
        if (to - from == 1) {
            return bind(bindingComponent, parent.getChildAt(from), layoutId);
        }
        View[] views = new View[to - from];
        for (int i = from; i < to; i++) {
            views[i - from] = parent.getChildAt(i);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) a.getDataBinder((DataBindingComponent) bindingComponent, views, layoutId);
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        // Returns a binding already tagged on the root, where the library's bind with a layout id
        // always asks the mapper for a new one.
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) a.getDataBinder((DataBindingComponent) bindingComponent, root, layoutId);
    }
}
