/*
 * Receives only the new focus state; FocusHandler calls it on its stored binding after a cast.
 */
package app.callback;

public interface FocusCallback {
   void onFocusChange(boolean hasFocus);
}
