/*
 * Carries no data of its own: each constant only names a step, and the state that holds it decides
 * what is shown.
 */
package app.auth2;

/**
 * The step of the newcomer flow that NewcomerActivity renders. LOGIN shows the login form, TERM
 * the service terms of the signed-in driver (NewcomerState.userInfo carries them), LOGIN_SUCCESS
 * routes a driver who needs no sign-up by NewcomerState.status, and SIGNUP_SUCCESS opens the
 * registration result of a new driver.
 */
public enum NewcomerScreen {
    LOGIN,
    TERM,
    LOGIN_SUCCESS,
    SIGNUP_SUCCESS
}
