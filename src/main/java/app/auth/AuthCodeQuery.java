package app.auth;

import app.text.MessageFormatter;
import app.util.HashHelper;

import java.util.Map;

import ji.k_2;

import ki.b0_2;

import xi.f_2;
import xi.l_2;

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
        l_2.e("name", name);
        l_2.e("phoneNumber", phoneNumber);
        l_2.e("birthDate", birthDate);
        l_2.e("authNumber", authNumber);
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
    public final Map toParams() {
        String authNumber = this.authNumber;
        k_2[] pairArr = new k_2[4];
        // The entered auth code is sent under the "password" key, which pairs with the "password"
        // grant type below.
        pairArr[0] = new k_2("password", authNumber);
        String str = "username";
        String str2 = this.name;
        String str3 = this.phoneNumber;
        String str4 = this.birthDate;
        // The delimiter is added before phone and birth date but not after them. For example, name
        // "abc", phone "0101234" and birth date "900101" give "abc_0101234_900101".
        String str5 = "_" + str3 + "_" + str4;
        pairArr[1] = new k_2(str, str2 + str5);
        // Here "password" is the grant type value, a separate entry from the auth code sent under
        // the "password" key.
        pairArr[2] = new k_2("grant_type", "password");
        // The scope is fixed and does not depend on any field.
        pairArr[3] = new k_2("scope", "driver_user_all");
        return b0_2.h0(pairArr);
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
        if (!l_2.a(name, other.name)) {
            return false;
        }
        if (!l_2.a(phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!l_2.a(birthDate, other.birthDate)) {
            return false;
        }
        if (!l_2.a(authNumber, other.authNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 before the other fields are mixed in. authNumber is
        // added last without a multiplier, so keep this order to keep hash values unchanged.
        int hash = HashHelper.combineHash(HashHelper.combineHash(name.hashCode() * 31, 31, phoneNumber), 31, birthDate);
        return authNumber.hashCode() + hash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String phoneNumber = this.phoneNumber;
        String birthDate = this.birthDate;
        String authNumber = this.authNumber;
        return MessageFormatter.endString(
                HashHelper.beginString("AuthCodeQuery(name=", name, ", phoneNumber=", phoneNumber, ", birthDate="),
                birthDate, ", authNumber=", authNumber, ")");
    }

    public static final class Companion {
        public Companion(f_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
