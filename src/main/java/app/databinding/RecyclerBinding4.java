/*
 * Holds the single RecyclerView of a list layout. It has no variables, and the 0 passed to the
 * base constructor means it reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    // views
    public final RecyclerView recyclerView;

    public RecyclerBinding4(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
