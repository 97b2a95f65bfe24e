/*
 * Immutable value for the message row: the text, whether it is the empty placeholder, and whether
 * the new-message badge shows. Field-by-field equality lets structural equality and changed() skip
 * work when an equal state is stored again.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MessageState {
    public final String message;
    public final boolean isMessageEmpty;
    public final boolean hasNewMessage;

    public MessageState(String str, boolean z, boolean z2) {
        this.message = str;
        this.isMessageEmpty = z;
        this.hasNewMessage = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageState)) {
            return false;
        }
        MessageState messageState = (MessageState) obj;
        // Intrinsics.areEqual tolerates a null message on either side.
        return Intrinsics.areEqual(this.message, messageState.message) && this.isMessageEmpty == messageState.isMessageEmpty && this.hasNewMessage == messageState.hasNewMessage;
    }

    @Override
    public final int hashCode() {
        // For example, with a message hash h, isMessageEmpty true and no badge, this gives (h*31 +
        // 1231)*31 + 1237, since Boolean.hashCode is 1231 for true and 1237 for false.
        int combined = (this.message.hashCode() * 31 + Boolean.hashCode(this.isMessageEmpty)) * 31;
        return Boolean.hashCode(this.hasNewMessage) + combined;
    }

    @Override
    public final String toString() {
        return "MessageState(message=" + this.message + ", isMessageEmpty=" + this.isMessageEmpty + ", hasNewMessage=" + this.hasNewMessage + ")";
    }
}
