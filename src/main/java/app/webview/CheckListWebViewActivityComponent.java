package app.webview;

/**
 * Marks the activity component that injects the driving-completion checklist screen; the screen
 * checks its component against it once its context is available.
 */
public interface CheckListWebViewActivityComponent {
}
