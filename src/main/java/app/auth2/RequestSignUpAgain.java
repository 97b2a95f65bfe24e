/*
 * BaseStateHolder holding a DriverLocationRepository, a DriverRepository2 and a list of terms, and
 * exposing a LoginCoroutine through getEffects. The coroutine is made once in the constructor and
 * returned on every getEffects call. Equality, hash and text cover the two repositories and the
 * terms list, never the coroutine.
 */
package app.auth2;

import app.driver.screen.BaseStateHolder;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.domain.Term;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestSignUpAgain extends BaseStateHolder {
    public final DriverLocationRepository driverBusinessRepository;
    public final DriverRepository2 driverRepository;
    public final List<Term> terms;

    /**
     * Typed LoginCoroutine, and it is the object getEffects returns.
     */
    public final LoginCoroutine signUpFlow;
    public RequestSignUpAgain(DriverLocationRepository driverBusinessRepository, DriverRepository2 driverRepository, List terms) {
        super((NewcomerState) null, 3);
        Intrinsics.checkNotNullParameter(driverBusinessRepository, "driverBusinessRepository");
        Intrinsics.checkNotNullParameter(driverRepository, "driverRepository");
        this.driverBusinessRepository = driverBusinessRepository;
        this.driverRepository = driverRepository;
        this.terms = terms;
        // Built after the three fields are assigned so the coroutine receives a fully set holder.
        // terms is not null-checked, unlike the two repositories.
        signUpFlow = new LoginCoroutine(this);
    }
    @Override
    public Function2 getEffects() {
        return signUpFlow;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        // The class check means an equal-looking RequestSignUp never matches this class.
        if (!(other instanceof RequestSignUpAgain)) return false;
        RequestSignUpAgain that = (RequestSignUpAgain) other;

        if (!Intrinsics.areEqual(this.driverBusinessRepository, that.driverBusinessRepository)) return false;
        if (!Intrinsics.areEqual(this.driverRepository, that.driverRepository)) return false;
        if (!Intrinsics.areEqual(this.terms, that.terms)) return false;
        return true;
    }
    @Override public int hashCode() {
        int h = driverBusinessRepository.hashCode();
        h = 31 * h + driverRepository.hashCode();
        h = 31 * h + terms.hashCode();
        return h;
    }
    @Override public String toString() {
        return "RequestSignUpAgain(driverBusinessRepository=" + this.driverBusinessRepository + ", driverRepository=" + this.driverRepository + ", terms=" + this.terms + ')';
    }
}
