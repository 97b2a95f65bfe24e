/*
 * NewcomerEvent wrapping a raw List of terms, with equality, hash and text delegated to that list.
 */
package app.auth2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmServiceTermsAgain extends NewcomerEvent {
    public final List terms;
    public ConfirmServiceTermsAgain(List terms) {
        this.terms = terms;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // The class check means this event never equals a ConfirmServiceTerms, even when both hold
        // the same list.
        if (!(other instanceof ConfirmServiceTermsAgain)) return false;
        ConfirmServiceTermsAgain that = (ConfirmServiceTermsAgain) other;

        if (!Intrinsics.areEqual(this.terms, that.terms)) return false;
        return true;
    }
    @Override public int hashCode() {
        return terms.hashCode();
    }
    @Override public String toString() {
        return "ConfirmServiceTermsAgain(terms=" + this.terms + ')';
    }
}
