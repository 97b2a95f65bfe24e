package com.cyrifen.drive.driver.data.remote.api;

/**
 * Every get() pulls a LoginApi from the provider and builds a new TokenAuthenticator; nothing is
 * cached.
 */
public final class TokenAuthenticator_Factory implements di.c_2 {
    private final di.c_2 verifyServiceProvider;

    private TokenAuthenticator_Factory(di.c_2 provider) {
        this.verifyServiceProvider = provider;
    }

    @Override
    public TokenAuthenticator get() {
        return newInstance((LoginApi) this.verifyServiceProvider.get());
    }

    public static TokenAuthenticator_Factory create(di.c_2 provider) {
        return new TokenAuthenticator_Factory(provider);
    }

    public static TokenAuthenticator newInstance(LoginApi loginApi) {
        return new TokenAuthenticator(loginApi);
    }
}
