package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.BelriTia;

/**
 * The simple item binding.
 */
public abstract class ViewModelBinding2 extends ViewDataBinding {
	/**
	 * This base class only holds the BelriTia. It reads no field of it and tracks no change to
	 * it.
	 */
	public BelriTia viewModel;

    public ViewModelBinding2(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(BelriTia viewModel);
}
