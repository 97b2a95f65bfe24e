/*
 * Abstract binding for a row made of a title TextView and a LinearLayoutCompat list, holding the
 * bound Information item in mItem. The constructor registers no observable fields with
 * ViewDataBinding and only stores the two views it is given. A concrete subclass supplies setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

public abstract class InfoRowBinding extends ViewDataBinding {

	@NonNull
	public final TextView titleText;
	@NonNull
	public final LinearLayoutCompat listView;
	@Bindable
	public BelriTia.Information mItem;

	public InfoRowBinding(DataBindingComponent _bindingComponent, View _root,  LinearLayoutCompat listView,  TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.listView = listView;
		this.titleText = titleText;
	}

	public abstract void setItem(@Nullable BelriTia.Information item);

}
