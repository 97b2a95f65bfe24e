/*
 * Offers one shared holder, login, built on NewcomerState.initial (the LOGIN screen) through the
 * BaseStateHolder constructor.
 */
package app.auth2;

import app.driver.screen.BaseStateHolder;

public final class LoginDestination extends BaseStateHolder {
    public static final LoginDestination login;
    static {
        login = new LoginDestination(NewcomerState.initial, 2);
    }
    public LoginDestination(NewcomerState baseState, int $default) {
        super(baseState, $default);
    }
}
