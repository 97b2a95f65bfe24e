/*
 * Holds one static API descriptor labelled "Auth.GOOGLE_SIGN_IN_API", built once at class load
 * from a client builder and a client key.
 */
package auth;

import p5.s1_2;

import app.engine.y_2;

public abstract class SignInApis {
    /** Entry point to Google Sign In. */
    public static final s1_2 GOOGLE_SIGN_IN_API;

    static {
        y_2 clientKey = new y_2(28);
        k9.a_2 clientBuilder = new k9.a_2(2);
        GOOGLE_SIGN_IN_API = new s1_2("Auth.GOOGLE_SIGN_IN_API", clientBuilder, clientKey);
    }
}
