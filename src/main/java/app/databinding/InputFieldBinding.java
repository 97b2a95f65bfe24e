package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui3.CallViewModel;


/**
 * Shared base for several layouts. Slots are broadly typed because each constructor puts different
 * view types in them, so callers cast by layout.
 */
public abstract class InputFieldBinding extends ViewDataBinding {
   /** The layout's bound view model; the subclasses name it model or mModel. */
   public CallViewModel mModel;
   public CallViewModel model;
   public final TextView actionButton;
   public final View fieldView;
   public final ViewDataBinding includedBinding;
   public final Object secondaryView;

   public InputFieldBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, View fieldView, BooleanBinding secondaryView, ClickableTextBinding includedBinding) {
      // Each count passed to super must cover every local field id its subclass registers; this
      // layout uses 4.
      super(bindingComponent, root, 4);
      this.actionButton = actionButton;
      this.fieldView = fieldView;
      this.secondaryView = secondaryView;
      this.includedBinding = includedBinding;
   }

   /**
    * layoutVariant only picks the local field count and is not stored.
    */
   public InputFieldBinding(DataBindingComponent bindingComponent, View root, AppCompatButton secondaryView, TextView actionButton, AppBarBinding includedBinding, TextView fieldView, int layoutVariant) {
      // Layout variant 4 observes two local fields, the others three.
      super(bindingComponent, root, layoutVariant == 4 ? 2 : 3);
      // Here secondaryView holds the button and actionButton a TextView, the reverse of the other
      // overloads.
      this.secondaryView = secondaryView;
      this.actionButton = actionButton;
      this.includedBinding = includedBinding;
      this.fieldView = fieldView;
   }

   public InputFieldBinding(DataBindingComponent bindingComponent, View root, TextView actionButton, TextView fieldView, TextView secondaryView, ClickableTextBinding includedBinding) {
      // Two observable local fields.
      super(bindingComponent, root, 2);
      this.actionButton = actionButton;
      this.fieldView = fieldView;
      this.secondaryView = secondaryView;
      this.includedBinding = includedBinding;
      // the insurance layout's name for its app bar
      this.helpText = includedBinding;
   }

   /** Set by the (three texts, app bar) form only. */
   public ViewDataBinding helpText;

   public InputFieldBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton, AppCompatCheckBox fieldView, BooleanBinding secondaryView, AppBarBinding includedBinding) {
      // Five observable local fields, the most of any overload.
      super(bindingComponent, root, 5);
      this.actionButton = actionButton;
      this.fieldView = fieldView;
      this.secondaryView = secondaryView;
      this.includedBinding = includedBinding;
      // the membership withdrawal layout's names for the same views
      this.btnWithdraw = actionButton;
      this.checkWithdraw = fieldView;
      this.loadingView = secondaryView;
      this.appBar = includedBinding;
   }

   /** Set by the (button, check box, loading view, app bar) form only. */
   public Object btnWithdraw;
   public Object checkWithdraw;
   public Object loadingView;
   public Object appBar;
}
