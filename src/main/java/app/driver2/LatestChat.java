/*
 * Immutable snapshot of a chat tied to a call: a call id, a message list, an optional room id and
 * a new-message flag, with value equality over all four.
 */
package app.driver2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LatestChat {
    public static final int $stable = 8;

    private final int callId;

    /**
     * Required non-null and stored as passed in. Equality uses the list's own equals, so both the
     * order and the elements matter.
     */
    private final List<ChatMessage> chatMessages;

    /**
     * May be null; equals treats null as a value and hashCode adds 0 for it.
     */
    private final String chatRoomId;

    private final boolean hasNewMessage;

    public LatestChat(int callId, List<ChatMessage> chatMessages, String chatRoomId, boolean hasNewMessage) {
        Intrinsics.checkNotNullParameter(chatMessages, "chatMessages");
        this.callId = callId;
        this.chatMessages = chatMessages;
        this.chatRoomId = chatRoomId;
        this.hasNewMessage = hasNewMessage;
    }

    public final List<ChatMessage> getChatMessages() {
        return this.chatMessages;
    }

    public final boolean getHasNewMessage() {
        return this.hasNewMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatestChat)) {
            return false;
        }
        LatestChat latestChat = (LatestChat) other;
        if (this.callId != latestChat.callId || !Intrinsics.areEqual(this.chatMessages, latestChat.chatMessages) || !Intrinsics.areEqual(this.chatRoomId, latestChat.chatRoomId) || this.hasNewMessage != latestChat.hasNewMessage) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((Integer.hashCode(this.callId) * 31) + this.chatMessages.hashCode()) * 31;
        String chatRoomId = this.chatRoomId;
        return ((result + (chatRoomId == null ? 0 : chatRoomId.hashCode())) * 31) + Boolean.hashCode(this.hasNewMessage);
    }

    @Override
    public String toString() {
        // The printed label is LatestChatDto, not the class name, so log searches need that text.
        return "LatestChatDto(callId=" + this.callId + ", chatMessages=" + this.chatMessages + ", chatRoomId=" + this.chatRoomId + ", hasNewMessage=" + this.hasNewMessage + ")";
    }
}
