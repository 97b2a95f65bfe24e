/*
 * Abstract data binding for the fragment_map_layout layout, exposing the aspect and position image
 * views, the map view and the bound MapFragmentViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads pass a null component.
 */
package com.cyrifen.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skt.tmap.vsm.map.VSMMapView;
import com.cyrifen.map.R;
import com.cyrifen.map.ui.MapFragmentViewModel;

public abstract class FragmentMapLayoutBinding extends ViewDataBinding {

    public final ImageView ivAspect;

    public final ImageView ivPosition;

    /**
     * Set by the subclass's setViewModel; it stays null, and getViewModel returns null, until
     * then.
     */
    protected MapFragmentViewModel mViewModel;

    public final VSMMapView mapView;

    /**
     * The views are supplied by the subclass, which takes them from its mapped bindings array.
     */
    public FragmentMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAspect, ImageView ivPosition, VSMMapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAspect = ivAspect;
        this.ivPosition = ivPosition;
        this.mapView = mapView;
    }

    public abstract void setViewModel(MapFragmentViewModel viewModel);

    public MapFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
     */
    public static FragmentMapLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, by way of the two-argument overload.
     */
    public static FragmentMapLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return inflate(inflater, null);
    }

    /**
     * Binds an existing view against the fragment_map_layout layout id and casts the result.
     */
    public static FragmentMapLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMapLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMapLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMapLayoutBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentMapLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_layout, null, false, component);
    }

    @Deprecated
    public static FragmentMapLayoutBinding bind(View view, Object component) {
        return (FragmentMapLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_map_layout);
    }
}
