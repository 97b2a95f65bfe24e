/*
 * Plain driver condition constants, carrying no data or behaviour.
 */
package app.model;

public enum DriverState {
    NORMAL,
    NO_CALL,
    ERROR,
    PENALTY,
    GETTING_LOCATION
}
