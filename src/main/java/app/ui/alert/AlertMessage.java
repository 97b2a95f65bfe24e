/*
 * Alert text with an optional bold part. hashCode calls fullText.hashCode() directly, so fullText
 * must not be null. boldText may be null: it hashes as 0 and equals compares it with null-aware
 * areEqual.
 */
package app.ui.alert;

import el.HashHelper;

import xi.Intrinsics;

public final class AlertMessage {
    public final String fullText;
    public final String boldText;

    public AlertMessage(String fullText, String boldText) {
        Intrinsics.checkNotNullParameter("fullText", fullText);
        this.fullText = fullText;
        this.boldText = boldText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertMessage)) {
            return false;
        }
        AlertMessage that = (AlertMessage) other;
        if (!Intrinsics.areEqual(fullText, that.fullText)) {
            return false;
        }
        if (!Intrinsics.areEqual(boldText, that.boldText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a null boldText gives fullText.hashCode()*31; otherwise boldText's hash is
        // added to that product.
        return (boldText == null ? 0 : boldText.hashCode()) + (fullText.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashHelper.concat("AlertMessage(fullText=", fullText, ", boldText=", boldText, ")");
    }
}
