/*
 * Holds the views of a button bar layout, together with the call view model that a concrete
 * subclass binds through setViewModel. The views are two side buttons, a footer button and the
 * wrapper that holds them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.booking.call.CallViewModel;

public abstract class ButtonBarBinding extends ViewDataBinding {
   public CallViewModel viewModel;
   public final AppCompatButton leftButton;
   public final MaterialButton footerButton;
   public final AppCompatButton rightButton;
   public final LinearLayoutCompat wrapper;

   public ButtonBarBinding(DataBindingComponent bindingComponent, View root, AppCompatButton leftButton, AppCompatButton rightButton, MaterialButton footerButton, LinearLayoutCompat wrapper) {
      // Zero local observable fields, so this base observes nothing itself; any observation
      // belongs to the subclass.
      super(bindingComponent, root, 0);
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.footerButton = footerButton;
      this.wrapper = wrapper;
   }

   public abstract void setViewModel(CallViewModel viewModel);
}
