/*
 * Receives an int and a checked flag; CheckedChangeHandler passes its stored position as that int.
 */
package app.callback;

public interface CheckedListener {
   void onChecked(int currentState, boolean isChecked);
}
