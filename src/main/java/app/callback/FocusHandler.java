package app.callback;

import android.view.View;

import androidx.databinding.y_2;

public final class FocusHandler implements View.OnFocusChangeListener {
   public final y_2 binding;

   public FocusHandler(FocusCallback callback) {
      // The callback must also be a y_2, or this cast throws ClassCastException.
      this.binding = (y_2)callback;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      ((FocusCallback)this.binding).onFocusChange(hasFocus);
   }

}
