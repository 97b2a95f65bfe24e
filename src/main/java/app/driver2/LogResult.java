/*
 * Pairs an integer result code with a non-null message and gives the pair value equality.
 */
package app.driver2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogResult {

    private final int code;

    @NotNull
    private final String message;

    public LogResult(int code, @NotNull String message) {
        // Only the message is checked; the code is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogResult)) {
            return false;
        } else {
            LogResult logResult = (LogResult) other;
            // The codes must match before the messages are compared.
            if (this.code != logResult.code) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, logResult.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so code 2 with message "A" (65) hashes to
        // 2*31+65 = 127.
        return Integer.hashCode(this.code) * 31 + this.message.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "LogResult(code=" + this.code + ", message=" + this.message + ")";
    }
}
