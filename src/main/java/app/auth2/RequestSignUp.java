/*
 * BaseStateHolder carrying a driver repository and a list of terms, with a SignupCoroutine as its
 * effects. getEffects returns the coroutine made in the constructor each time. equals, hashCode
 * and toString cover only the repository and the terms.
 */
package app.auth2;

import app.driver.screen.BaseStateHolder;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.domain.Term;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestSignUp extends BaseStateHolder {
    public final DriverRepository2 driverRepository;
    public final List<Term> terms;

    public final SignupCoroutine signUpFlow;
    public RequestSignUp(DriverRepository2 driverRepository, List terms) {
        // Only the repository is null-checked, and terms is stored as given.
        super((NewcomerState) null, 3);
        Intrinsics.checkNotNullParameter(driverRepository, "driverRepository");
        this.driverRepository = driverRepository;
        this.terms = terms;
        // Created after both fields are set, so the coroutine receives a holder whose repository
        // and terms are already in place.
        signUpFlow = new SignupCoroutine(this);
    }
    @Override
    public Function2 getEffects() {
        return signUpFlow;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestSignUp)) return false;
        RequestSignUp that = (RequestSignUp) other;

        if (!Intrinsics.areEqual(this.driverRepository, that.driverRepository)) return false;
        if (!Intrinsics.areEqual(this.terms, that.terms)) return false;
        return true;
    }
    @Override public int hashCode() {
        int h = driverRepository.hashCode();
        h = 31 * h + terms.hashCode();
        return h;
    }
    @Override public String toString() {
        return "RequestSignUp(driverRepository=" + this.driverRepository + ", terms=" + this.terms + ')';
    }
}
