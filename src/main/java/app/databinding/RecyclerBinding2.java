/*
 * Abstract base that holds a RecyclerView as list and a DriverCallViewModel in mAdapter, and
 * reserves zero observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.call3.DriverCallViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public DriverCallViewModel mAdapter;
    public final RecyclerView list;

    public RecyclerBinding2(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, 0);
        this.list = recyclerView;
    }
}
