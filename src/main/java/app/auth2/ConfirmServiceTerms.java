/*
 * NewcomerEvent wrapping a raw List of terms. Equality, hash and text all delegate to that list,
 * so two events holding equal lists are equal.
 */
package app.auth2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmServiceTerms extends NewcomerEvent {
    public final List terms;
    public ConfirmServiceTerms(List terms) {
        this.terms = terms;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfirmServiceTerms)) return false;
        ConfirmServiceTerms that = (ConfirmServiceTerms) other;

        // Lists are equal when they hold equal elements in the same order, whatever their concrete
        // classes.
        if (!Intrinsics.areEqual(this.terms, that.terms)) return false;
        return true;
    }
    @Override public int hashCode() {
        return terms.hashCode();
    }
    @Override public String toString() {
        return "ConfirmServiceTerms(terms=" + this.terms + ')';
    }
}
