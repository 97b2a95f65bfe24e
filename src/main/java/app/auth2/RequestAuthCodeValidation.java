/*
 * BaseStateHolder that carries four repositories and the name, birth date, phone number and auth
 * code strings, and exposes a LoginFlowCoroutine as its effects. The coroutine is built in the
 * constructor from this holder, and getEffects returns that same object on every call. Equality,
 * hash and text cover the repositories and strings but not the coroutine. Two holders with equal
 * inputs therefore compare equal even though each has its own coroutine.
 */
package app.auth2;

import app.driver.screen.BaseStateHolder;
import com.cyrifen.drive.driver.data.repository.AuthRepository;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.repository.TermRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// 인증번호 확인 요청
public final class RequestAuthCodeValidation extends BaseStateHolder {
    public final AuthRepository verifyRepository;
    public final TermRepository termsRepository;
    public final DriverLocationRepository driverBusinessRepository;
    public final DriverRepository2 driverRepository;
    public final String authCode;
    public final String birthDate;
    public final String phoneNumber;
    public final String name;

    public final LoginFlowCoroutine flow;
    public RequestAuthCodeValidation(AuthRepository verifyRepository, TermRepository termsRepository, DriverLocationRepository driverBusinessRepository, DriverRepository2 driverRepository, String name, String birthDate, String phoneNumber, String authCode) {
        // The base state goes up as null along with 3. Only the four repositories are
        // null-checked, and the four strings are stored as given.
        super((NewcomerState) null, 3);
        Intrinsics.checkNotNullParameter(verifyRepository, "verifyRepository");
        Intrinsics.checkNotNullParameter(termsRepository, "termsRepository");
        Intrinsics.checkNotNullParameter(driverBusinessRepository, "driverBusinessRepository");
        Intrinsics.checkNotNullParameter(driverRepository, "driverRepository");
        this.verifyRepository = verifyRepository;
        this.termsRepository = termsRepository;
        this.driverBusinessRepository = driverBusinessRepository;
        this.driverRepository = driverRepository;
        this.name = name;
        this.birthDate = birthDate;
        this.phoneNumber = phoneNumber;
        this.authCode = authCode;
        // Built last, after every field is assigned, so the coroutine receives a holder whose
        // fields are all set. Moving this earlier would hand out this while later fields still
        // read null.
        flow = new LoginFlowCoroutine(this);
    }
    /**
     * Returns the single coroutine made in the constructor rather than a new one per call.
     */
    @Override
    public Function2 getEffects() {
        return flow;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestAuthCodeValidation)) return false;
        RequestAuthCodeValidation that = (RequestAuthCodeValidation) other;

        // Repositories compare with their own equals, which is reference identity unless their
        // classes override it.
        if (!Intrinsics.areEqual(this.verifyRepository, that.verifyRepository)) return false;
        if (!Intrinsics.areEqual(this.termsRepository, that.termsRepository)) return false;
        if (!Intrinsics.areEqual(this.driverBusinessRepository, that.driverBusinessRepository)) return false;
        if (!Intrinsics.areEqual(this.driverRepository, that.driverRepository)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) return false;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.authCode, that.authCode)) return false;
        return true;
    }
    /**
     * Hashes the repositories first and then the strings, with multiplier 31, in the same order
     * that equals checks them. flow is left out of both methods.
     */
    @Override public int hashCode() {
        int h = verifyRepository.hashCode();
        h = 31 * h + termsRepository.hashCode();
        h = 31 * h + driverBusinessRepository.hashCode();
        h = 31 * h + driverRepository.hashCode();
        h = 31 * h + name.hashCode();
        h = 31 * h + birthDate.hashCode();
        h = 31 * h + phoneNumber.hashCode();
        h = 31 * h + authCode.hashCode();
        return h;
    }
    @Override public String toString() {
        StringBuilder _temp = new StringBuilder();
        _temp.append("RequestAuthCodeValidation(verifyRepository=");
        _temp.append(this.verifyRepository).append(", termsRepository=");
        _temp.append(this.termsRepository).append(", driverBusinessRepository=");
        _temp.append(this.driverBusinessRepository).append(", driverRepository=");
        _temp.append(this.driverRepository).append(", name=");
        _temp.append(this.name).append(", birthDate=");
        _temp.append(this.birthDate).append(", phoneNumber=");
        _temp.append(this.phoneNumber).append(", authCode=");
        _temp.append(this.authCode).append(')');
        return _temp.toString();
    }
}
