/*
 * Receives forwarded clicks; ClickHandler passes its stored position as sourceId along with the
 * view.
 */
package app.callback;

import android.view.View;

public interface ClickCallback {
   void _internalCallbackOnClick(int sourceId, View view);
}
