/*
 * Abstract binding that keeps view and included-binding references for a dialog layout, plus a
 * mutable CallViewModel slot. Either of two constructors fills the references, each with different
 * view types and a different count of observed fields. Nothing here binds data; subclasses read
 * the final fields after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui3.CallViewModel;

public abstract class BaseDialogBinding extends ViewDataBinding  {

    public BaseDialogBinding(DataBindingComponent bindingComponent, View root, ViewDataBinding bodyInclude,
                             ScrollView elementContainer, ViewDataBinding footerInclude, AppCompatButton button, AppCompatButton singleButton) {
        // Reserves three local observed-field slots in ViewDataBinding.
        super(bindingComponent, root, 3);
        this.contentBinding = bodyInclude;
        this.scrollContainer = elementContainer;
        this.footerBinding = footerInclude;
        this.primaryButton = button;
        this.footerButton = singleButton;
    }
    public BaseDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button,
                             BooleanBinding bodyInclude, TextView elementContainer, AppBarBinding footerInclude, BaseLabelsBinding singleButton) {
        // This variant reserves five local observed-field slots instead of three.
        super(bindingComponent, root, 5);
        this.primaryButton = button;
        this.contentBinding = bodyInclude;
        this.scrollContainer = elementContainer;
        this.footerBinding = footerInclude;
        this.footerButton = singleButton;
    }

    public final ViewDataBinding contentBinding;
    /**
     * Typed as View so it can hold the ScrollView or the TextView passed by either constructor.
     */
    public final View scrollContainer;
    public final AppCompatButton primaryButton;
    public final ViewDataBinding footerBinding;
    /**
     * Typed as Object because it holds an AppCompatButton or a BaseLabelsBinding, depending on the
     * constructor.
     */
    public final Object footerButton;
    /**
     * Neither constructor sets this, so it stays null until assigned.
     */
    public CallViewModel data;

}
