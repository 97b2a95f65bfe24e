/*
 * Dagger factory for TokenAuthenticator. create stores a provider, and each get() asks it for a
 * LoginApi and passes that to newInstance, which builds a new authenticator every time with no
 * caching.
 */
package com.cyrifen.drive.driver.data.remote.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TokenAuthenticator_Factory implements Factory {
    private final Provider verifyServiceProvider;

    private TokenAuthenticator_Factory(Provider provider) {
        this.verifyServiceProvider = provider;
    }

    @Override
    public TokenAuthenticator get() {
        return newInstance((LoginApi) this.verifyServiceProvider.get());
    }

    public static TokenAuthenticator_Factory create(Provider provider) {
        return new TokenAuthenticator_Factory(provider);
    }

    public static TokenAuthenticator newInstance(LoginApi loginApi) {
        return new TokenAuthenticator(loginApi);
    }
}
