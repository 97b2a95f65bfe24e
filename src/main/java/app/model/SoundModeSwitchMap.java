/*
 * Maps each SoundMode constant's ordinal to a case number from 1 to 4 for switch dispatch. Each
 * assignment sits in its own try/catch for NoSuchFieldError, so a constant that no longer exists
 * leaves its slot at the array default 0 instead of failing class initialization.
 */
package app.model;

public abstract class SoundModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SoundMode.values().length];
        try {
            mapping[SoundMode.Silent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SoundMode.VibrationOnly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SoundMode.SoundVibration.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SoundMode.SoundOnly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
