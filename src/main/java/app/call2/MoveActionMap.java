/*
 * Maps DriveStep ordinals to switch case numbers: MOVE_TO_START to 1, CLIENT_MEET to 2,
 * MOVE_TO_END to 3. Any other step stays 0.
 */
package app.call2;

import app.drive.DriveStep;

public abstract class MoveActionMap {

    public static final int[] $SwitchMap$app$drive$DriveStep;

    static {
        // Sized by the current enum, so every ordinal is a valid index.
        int[] ordinals = new int[DriveStep.values().length];
        try {
            ordinals[DriveStep.MOVE_TO_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DriveStep.CLIENT_MEET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DriveStep.MOVE_TO_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$drive$DriveStep = ordinals;
    }
}
