package app.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FocusHandler implements View.OnFocusChangeListener {
   public final ViewDataBinding binding;

   public FocusHandler(FocusCallback callback) {
      // The callback must also be a ViewDataBinding, or this cast throws ClassCastException.
      this.binding = (ViewDataBinding)callback;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      ((FocusCallback)this.binding).onFocusChange(hasFocus);
   }

}
