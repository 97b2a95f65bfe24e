/*
 * Phase constants for a driving job, with no attached data.
 */
package app.model;

public enum DrivingPhase {
    OFF_CALL,
    ON_CALL,
    MOVE_TO_START,
    CLIENT_MEET,
    MOVE_TO_END
}
