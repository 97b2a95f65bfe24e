/*
 * A CallState is written by the constant's name, so renaming a constant stops saved states from
 * being read back, while reordering the constants leaves them readable.
 */
package app.call2;

/**
 * The screens of the call status host (CallState.screen, also read as CallDetailFragment by the
 * parcel creator's dump): the constants the call state owners and the cancel mapper use. A
 * CallState is parcelled by the constant's name.
 */
public enum CallScreen {
    CALLLIST,
    WAITING,
    BOOKING,
    MEETING,
    MOVING,
    CHECKOUT,
    COMPLETE_BY_SYSTEM,
    CANCELED_BY_PASSENGER,
    CANCELED_BY_SYSTEM,
    STOPPED_BY_ADMIN
}
