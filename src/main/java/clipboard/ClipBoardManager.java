/*
 * One method, taking the text to copy; the copy itself happens in whichever implementation is
 * injected.
 */
package clipboard;

/**
 * Copies a text to the device clipboard; the screens that offer a copy (addresses, phone numbers)
 * take it injected. ClipboardHelper is the app's implementation.
 */
public interface ClipBoardManager {
    void copyToClipboard(String text);
}
