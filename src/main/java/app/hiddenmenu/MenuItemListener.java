/*
 * Two callbacks that every menu row delegates to: one runs the row's action, the other reports the
 * row as selected.
 */
package app.hiddenmenu;

public interface MenuItemListener {
    void onActivate(MenuItem2 menuItem);

    void onSelect(MenuItem2 menuItem);
}
