/*
 * Builds an int array with one slot per IntroAction constant. Slot 0 gets 1 and all other slots
 * stay 0. A NoSuchFieldError while touching LOGOUT leaves the whole array at 0.
 */
package app.injection;

// Switch table for IntroAction constants.
public abstract class LogoutActionMapping {
    public static final int[] $SwitchMap$eg$IntroAction;

    static {
        int[] mappings = new int[IntroAction.values().length];
        try {
            IntroAction action = IntroAction.LOGOUT;
            mappings[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$eg$IntroAction = mappings;
    }
}
