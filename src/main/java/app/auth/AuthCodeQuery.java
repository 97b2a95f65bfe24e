package app.auth;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class holding the query parameters for signing in with an authentication code (인증번호).
 *
 * @param name The name of the driver (이름).
 * @param phoneNumber The driver's phone number.
 * @param birthDate The driver's birth date.
 * @param authNumber The authentication code entered by the user (인증번호).
 */
public final class AuthCodeQuery {

    /**
     * Parameter key for the user name.
     */
    private static final String KEY_USER_NAME = "username";

    /**
     * Parameter key for the password, which holds the authentication code.
     */
    private static final String KEY_PASSWORD = "password";

    /**
     * Parameter key for the grant type.
     */
    private static final String KEY_GRANT_TYPE = "grant_type";

    /**
     * Parameter key for the API scope.
     */
    private static final String KEY_SCOPE = "scope";

    /**
     * Delimiter used to combine name, phone number, and birth date into the username.
     */
    private static final String DIVIDER = "_";

    public static final int $stable = 0;

    /**
     * The companion holds no state or members.
     */
    public static final Companion Companion = new Companion(null);

    private final String name;
    private final String phoneNumber;
    private final String birthDate;
    private final String authNumber;

    public AuthCodeQuery(String name, String phoneNumber, String birthDate, String authNumber) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(authNumber, "authNumber");
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.birthDate = birthDate;
        this.authNumber = authNumber;
    }

    /**
     * Converts the query object into a map of request parameters.
     * The 'username' field is constructed by combining name, phoneNumber, and birthDate with the DIVIDER.
     *
     * @return A map of strings used as request parameters.
     */
    public final Map<String, String> toParams() {
        String authNumber = this.authNumber;
        Pair[] pairArr = new Pair[4];
        // The entered auth code is sent under the "password" key, which pairs with the "password"
        // grant type below.
        pairArr[0] = new Pair("password", authNumber);
        String str = "username";
        String str2 = this.name;
        String str3 = this.phoneNumber;
        String str4 = this.birthDate;
        // The delimiter is added before phone and birth date but not after them. For example, name
        // "abc", phone "0101234" and birth date "900101" give "abc_0101234_900101".
        String str5 = "_" + str3 + "_" + str4;
        pairArr[1] = new Pair(str, str2 + str5);
        // Here "password" is the grant type value, a separate entry from the auth code sent under
        // the "password" key.
        pairArr[2] = new Pair("grant_type", "password");
        // The scope is fixed and does not depend on any field.
        pairArr[3] = new Pair("scope", "driver_user_all");
        return (Map<String, String>) MapsKt.mapOf(pairArr);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthCodeQuery)) {
            return false;
        }
        AuthCodeQuery other = (AuthCodeQuery) o;
        // All four fields must match for equality. hashCode uses the same four, so a field added
        // to one must be added to the other.
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDate, other.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(authNumber, other.authNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 before the other fields are mixed in. authNumber is
        // added last without a multiplier, so keep this order to keep hash values unchanged.
        int hash = ((name.hashCode() * 31 + phoneNumber.hashCode()) * 31 + birthDate.hashCode()) * 31;
        return authNumber.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String phoneNumber = this.phoneNumber;
        String birthDate = this.birthDate;
        String authNumber = this.authNumber;
        return "AuthCodeQuery(name=" + name + ", phoneNumber=" + phoneNumber + ", birthDate="
                + birthDate + ", authNumber=" + authNumber + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
