/*
 * Holds one chat message tied to a numeric call id, with its phase, status, command, result,
 * title, body and a read flag. The full constructor requires all six reference fields to be
 * non-null. A second constructor takes a bitmask and forwards to it, filling in isRead by default.
 * equals, hashCode and toString cover all eight fields.
 */
package app.driver2;

import app.model.CallModels;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveChatMessage {
    public static final int $stable = 0;
    private final String body;
    private final int callId;
    private final CallModels.CallPhase callPhase;
    private final CallModels.CallStatus callStatus;
    private final String cmd;
    private final boolean isRead;
    private final String result;
    private final String title;

    // Default-argument constructor: bit 0x20 of the mask makes isRead false.
    public LiveChatMessage(String body, int callId, CallModels.CallPhase callPhase, CallModels.CallStatus callStatus, String cmd, boolean isRead, String result, String title, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x20 of the mask is tested; all other bits are ignored and their arguments are
        // passed through unchanged. For example, with mask 0x20 and isRead true, the message is
        // stored as unread, while with mask 0 it stays read. The marker argument is never read.
        this(body, callId, callPhase, callStatus, cmd, (mask & 0x20) != 0 ? false : isRead, result, title);
    }

    public final String getBody() {
        return this.body;
    }

    @Override
    public final int hashCode() {
        // Needs no null branches because the primary constructor rejects null for every reference
        // field. The fold runs body, callId, callPhase, callStatus, cmd, isRead, result and title,
        // and title is added last without a multiply.
        return this.title.hashCode() + ((((this.callStatus.hashCode() + ((this.callPhase.hashCode() + (this.body.hashCode() * 31 + Integer.hashCode(this.callId)) * 31) * 31)) * 31 + this.cmd.hashCode()) * 31 + Boolean.hashCode(this.isRead)) * 31 + this.result.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String body = this.body;
        int callId = this.callId;
        CallModels.CallPhase callPhase = this.callPhase;
        CallModels.CallStatus callStatus = this.callStatus;
        String cmd = this.cmd;
        boolean isRead = this.isRead;
        String result = this.result;
        String title = this.title;
        StringBuilder sb = new StringBuilder("LiveChatMessage(body=");
        sb.append(body);
        sb.append(", callId=");
        sb.append(callId);
        sb.append(", callPhase=");
        sb.append(callPhase);
        sb.append(", callStatus=");
        sb.append(callStatus);
        sb.append(", cmd=");
        sb.append(cmd);
        sb.append(", isRead=");
        sb.append(isRead);
        sb.append(", result=");
        // Finishes with result and title, so the text reads "LiveChatMessage(body=…, …, title=…)".
        return sb.append(result).append(", title=").append(title).append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChatMessage)) {
            return false;
        }
        LiveChatMessage liveChatMessage = (LiveChatMessage) other;
        // callPhase and callStatus are compared with ==, so they must be the same instance to
        // match.
        return Intrinsics.areEqual(this.body, liveChatMessage.body) && this.callId == liveChatMessage.callId && this.callPhase == liveChatMessage.callPhase && this.callStatus == liveChatMessage.callStatus && Intrinsics.areEqual(this.cmd, liveChatMessage.cmd) && this.isRead == liveChatMessage.isRead && Intrinsics.areEqual(this.result, liveChatMessage.result) && Intrinsics.areEqual(this.title, liveChatMessage.title);
    }

    /**
     * Each check throws before assignment if its argument is null. callId and isRead are
     * primitives and need no check, which is why only six checks appear.
     */
    public LiveChatMessage(String body, int callId, CallModels.CallPhase callPhase, CallModels.CallStatus callStatus, String cmd, boolean isRead, String result, String title) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callPhase, "callPhase");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(title, "title");
        this.body = body;
        this.callId = callId;
        this.callPhase = callPhase;
        this.callStatus = callStatus;
        this.cmd = cmd;
        this.isRead = isRead;
        this.result = result;
        this.title = title;
    }
}
