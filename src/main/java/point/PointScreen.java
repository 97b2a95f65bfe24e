/*
 * Since state is parcelled by name, renaming a constant breaks restoring a saved PointState that
 * holds the old name.
 */
package point;

/**
 * The screens of the point host (PointActivity renders PointState.screen): the history, the
 * amount to withdraw, the confirmation, the pending withdrawal, and leaving the point screens. A
 * PointState is parcelled by the constant's name.
 */
public enum PointScreen {
    POINT_HISTORY,
    POINT_WITHDRAW,
    POINT_COMPLETE,
    POINT_WAITING,
    CLOSE
}
