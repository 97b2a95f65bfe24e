/*
 * The result type of a permission check; callers branch on these three constants.
 */
package permission

/** What a permission check finds: granted, refused once (may be asked again), or not askable. */
enum class PermissionStatus {
    GRANTED,
    DENIED,
    BLOCKED_OR_NEVER_ASKED,
}
