/*
 * Adapts a CompoundButton checked-change event into a CheckedListener call that carries the
 * position fixed at construction, so one listener can tell rows apart.
 */
package app.callback;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
   public final int position;
   public final CheckedListener listener;

   public CheckedChangeHandler(CheckedListener listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // The button itself is dropped; only the stored position and the new state reach the
      // listener.
      this.listener.onChecked(this.position, isChecked);
   }

  }
