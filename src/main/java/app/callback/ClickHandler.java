/*
 * Forwards View clicks to a ClickCallback and tags each click with the position given at
 * construction, so one callback can serve many views.
 */
package app.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
   public final int position;
   public final ClickCallback callback;

   public ClickHandler(ClickCallback callback, int position) {
      this.callback = callback;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      this.callback._internalCallbackOnClick(this.position, v);
   }

}
