/*
 * Abstract holder for the views of a permission consent layout, kept with the OpenCallViewModel
 * that a subclass binds them to: cancel and confirm buttons, an agree check box, a content layout
 * and a permission list. It reserves one observable slot in the base binding, and subclasses
 * supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import app.calls.OpenCallViewModel;

public abstract class PermissionBindingBase extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores it.
     */
    public OpenCallViewModel mViewModel;

    public final AppCompatButton cancelButton;

    public final MaterialButton confirmButton;

    public final AppCompatCheckBox agreeCheckBox;

    public final ConstraintLayout contentLayout;

    public final RecyclerView permissionList;

    /**
     * Each view argument is stored in the field of the same name; the binding component is passed
     * up unchanged.
     */
    public PermissionBindingBase(final DataBindingComponent dataBindingComponent, final View view, final AppCompatButton cancelButton, final MaterialButton confirmButton, final AppCompatCheckBox agreeCheckBox, final ConstraintLayout contentLayout, final RecyclerView permissionList) {
        super(dataBindingComponent, view, 1);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.permissionList = permissionList;
    }

    public abstract void setViewModel(final OpenCallViewModel viewModel);
}
