/*
 * Abstract binding base for a list screen with a select-all checkbox, a confirm button and a
 * RecyclerView, tied to a ServiceTermViewModel. This class declares no setter for the model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.term.ServiceTermViewModel;

public abstract class SelectionListBinding extends ViewDataBinding {

  public ServiceTermViewModel viewModel;
  public final AppCompatCheckBox selectAllCheckBox;
  public final AppCompatButton confirmButton;
  public final RecyclerView itemList;

  public SelectionListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatCheckBox selectAllCheckBox, AppCompatButton confirmButton, RecyclerView itemList) {
    // Reserves two observed field slots, which subclasses fill with observables from the view
    // model.
    super(_bindingComponent, _root, 2);
    this.selectAllCheckBox = selectAllCheckBox;
    this.confirmButton = confirmButton;
    this.itemList = itemList;
  }

}
