/*
 * Immutable record of phone number, birth date, name, auth code, service terms and agreed terms.
 * Every constructor runs through the six-argument one. It substitutes an empty auth code when bit
 * 8 of $default is set and an empty terms list when bit 16 is set, and then rejects null for each
 * of its five inputs. agreedTerms is set to the same empty list in every case.
 */
package app.auth2;

import com.cyrifen.drive.driver.data.domain.Term;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    public final String phoneNumber;
    public final String birthDate;
    public final String name;
    public final String authCode;
    public final List<Term> serviceTerms;
    public final List agreedTerms;

    /**
     * A user with no auth code and no service terms.
     */
    public UserInfo(String phoneNumber, String birthDate, String name) {
        // 24 is 8 | 16, so the null authCode and serviceTerms are replaced by an empty string and
        // an empty list before the null checks run.
        this(phoneNumber, birthDate, name, null, null, 24);
    }

    public UserInfo(String phoneNumber, String birthDate, String name, String authCode, List<Term> serviceTerms) {
        // 0 sets no bits, so authCode and serviceTerms are used exactly as passed, and a null for
        // either is rejected.
        this(phoneNumber, birthDate, name, authCode, serviceTerms, 0);
    }

    public UserInfo(String phoneNumber, String birthDate, String name, String authCode, List serviceTerms, int $default) {
        // Defaults are applied before the null checks, which is what lets the three-argument
        // constructor pass nulls here.
        authCode = (($default & 8) != 0) ? "" : authCode;
        List emptyList = EmptyList.INSTANCE;
        serviceTerms = (($default & 16) != 0) ? emptyList : serviceTerms;
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(serviceTerms, "serviceTerms");
        this.phoneNumber = phoneNumber;
        this.birthDate = birthDate;
        this.name = name;
        this.authCode = authCode;
        this.serviceTerms = serviceTerms;
        // No constructor takes agreedTerms, so it always holds the empty list whatever the
        // arguments.
        this.agreedTerms = emptyList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo that = (UserInfo) other;

        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.authCode, that.authCode)) return false;
        // EmptyList equals any empty List. UserInfo("1", "2", "3") therefore equals UserInfo("1",
        // "2", "3", "", new ArrayList<>()).
        if (!Intrinsics.areEqual(this.serviceTerms, that.serviceTerms)) return false;
        if (!Intrinsics.areEqual(this.agreedTerms, that.agreedTerms)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = phoneNumber.hashCode();
        h = 31 * h + birthDate.hashCode();
        h = 31 * h + name.hashCode();
        h = 31 * h + authCode.hashCode();
        h = 31 * h + serviceTerms.hashCode();
        h = 31 * h + agreedTerms.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder _temp = new StringBuilder();
        _temp.append("UserInfo(phoneNumber=").append(this.phoneNumber);
        _temp.append(", birthDate=").append(this.birthDate).append(", name=");
        _temp.append(this.name).append(", authCode=").append(this.authCode);
        _temp.append(", serviceTerms=").append(this.serviceTerms);
        _temp.append(", agreedTerms=").append(this.agreedTerms).append(")");
        return _temp.toString();
    }
}
