/*
 * Abstract binding for a layout made of a ConstraintLayout root, a RecyclerView list and a submit
 * button, exposing the three views and the bindable OpenCallViewModel item. The constructor
 * registers no observable fields and only stores the views it receives. How the item reaches the
 * views is left to the subclass that implements setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.calls.OpenCallViewModel;

public abstract class ListButtonBinding extends ViewDataBinding {

    @Bindable
    public OpenCallViewModel item;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatButton submitButton;

    public ListButtonBinding(DataBindingComponent _bindingComponent, View _root, AppCompatButton submitButton, ConstraintLayout rootLayout, RecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.listView = listView;
    }

    public abstract void setItem(@Nullable OpenCallViewModel item);
}
