/*
 * Carries one chat message as an immutable value: image URLs, a read flag, the text, a message id,
 * a sender id and name, a send time and a type string. The constructor checks every reference
 * argument for null, and only the message text has a getter. The other fields are seen only
 * through equals, hashCode and toString, which each use all eight fields in declaration order.
 */
package app.driver2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMessage {

    @NotNull
    private final List<String> imageUrls;
    private final boolean isRead;

    @NotNull
    private final String message;

    @NotNull
    private final String messageId;
    private final long senderId;

    @NotNull
    private final String senderName;

    @NotNull
    private final String sentAt;

    @NotNull
    private final String type;

    public ChatMessage(@NotNull List<String> imageUrls, boolean isRead, @NotNull String message, @NotNull String messageId, long senderId, @NotNull String senderName, @NotNull String sentAt, @NotNull String type) {
        Intrinsics.checkNotNullParameter(imageUrls, "imageUrls");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(sentAt, "sentAt");
        Intrinsics.checkNotNullParameter(type, "type");
        // The list reference is stored as given, not copied, so later changes to the caller's list
        // also change what equals, hashCode and toString see.
        this.imageUrls = imageUrls;
        this.isRead = isRead;
        this.message = message;
        this.messageId = messageId;
        this.senderId = senderId;
        this.senderName = senderName;
        this.sentAt = sentAt;
        this.type = type;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatMessage)) {
            return false;
        } else {
            ChatMessage chatMessage = (ChatMessage) other;
            // List equality goes element by element and in order, so the same URLs in a different
            // order make two messages unequal.
            if (!Intrinsics.areEqual(this.imageUrls, chatMessage.imageUrls)) {
                return false;
            } else if (this.isRead != chatMessage.isRead) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, chatMessage.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.messageId, chatMessage.messageId)) {
                return false;
            } else if (this.senderId != chatMessage.senderId) {
                return false;
            } else if (!Intrinsics.areEqual(this.senderName, chatMessage.senderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentAt, chatMessage.sentAt)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, chatMessage.type);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each field into a running result that is multiplied by 31 at each step, in the
        // same order equals checks them; int overflow simply wraps.
        int result = this.imageUrls.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the read flag always moves
        // the result.
        result = result * 31 + Boolean.hashCode(this.isRead);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.messageId.hashCode();
        // Long.hashCode XORs the high and low 32 bits, so two ids that share their low 32 bits but
        // differ above them still hash differently.
        result = result * 31 + Long.hashCode(this.senderId);
        result = result * 31 + this.senderName.hashCode();
        result = result * 31 + this.sentAt.hashCode();
        return result * 31 + this.type.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Appends name=value pairs in field order; the list prints through its own toString.
        StringBuilder builder = new StringBuilder("ChatMessage(imageUrls=");
        builder.append(this.imageUrls);
        builder.append(", isRead=");
        builder.append(this.isRead);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", messageId=");
        builder.append(this.messageId);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", senderName=");
        builder.append(this.senderName);
        builder.append(", sentAt=");
        builder.append(this.sentAt);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
