/*
 * Holds no data beyond its two constant names, declared in the order DRIVE, then WALK.
 */
package app.call2

/** How the driver goes: walking to a call's departure, or driving. */
enum class ModeType {
    DRIVE,
    WALK
}
