/*
 * Call lifecycle statuses, each holding a status label set at construction. Only COMPLETE and
 * CANCEL have non-empty labels.
 */
package app.model;

public enum CallStatus {
    REQUEST(""),
    SELECT_DRIVERS(""),
    WAITING_ACCEPT(""),
    NO_DRIVER(""),
    NO_ACCEPT(""),
    ACCEPTED(""),
    DEPARTURE_ARRIVAL(""),
    DRIVING(""),
    COMPLETE("운행완료"),
    CANCEL("운행취소"),
    ADMIN_CANCEL(""),
    ADMIN_STOP("");

    private final String status;

    CallStatus(String status) {
        this.status = status;
    }
}
