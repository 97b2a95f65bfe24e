/*
 * Intent carrying a message text; the no-argument form uses an empty string.
 */
package app.driver.screen;

public final class MessageIntent extends MyInfoIntent {

    public final String message;

    public MessageIntent(String str) {
        this.message = str;
    }

    public MessageIntent() {
        this("");
    }
}
