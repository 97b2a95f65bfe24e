/*
 * Maps data-binding layout ids to binding objects for the one layout view_activity_monitoring, and
 * hands other layouts to the base adapters mapper. getDataBinder looks the id up in layoutIds,
 * checks the root view's tag, then builds an ItemTitleBinding from the views that mapBindings
 * finds. Layouts that are not registered here return null.
 */
package com.cyrifen.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.title.ItemTitleBinding;

import com.cyrifen.drive.driver.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal indexes starting at 1.
     * SparseIntArray.get returns 0 for a missing key, which is why callers test for a value above
     * zero.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.view_activity_monitoring, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(1);
        // The dependency list lets a lookup fall through to the base adapters mapper for layouts
        // this class does not register.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A root view without a tag cannot be matched to a layout variant, so this throws
            // rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (localizedLayoutId == 1) {
                if ("layout/view_activity_monitoring_0".equals(tag)) {
                    ItemTitleBinding viewDataBinding;
                    // The array has three slots: index 0 holds the root ConstraintLayout, and
                    // indexes 1 and 2 hold the title and subtitle text views.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    viewDataBinding = new ItemTitleBinding(null, view, (TextView) bindings[1], (TextView) bindings[2]);
                    // With every dirty bit set before invalidateAll, the first bind refreshes all
                    // bound fields.
                    viewDataBinding.mDirtyFlags = -1L;
                    viewDataBinding.titleView.setTag(null);
                    viewDataBinding.subtitleView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    viewDataBinding.setRootTag(view);
                    viewDataBinding.invalidateAll();
                    return viewDataBinding;
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_activity_monitoring is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
