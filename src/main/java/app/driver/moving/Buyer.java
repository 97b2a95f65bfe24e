/*
 * A single method, taking a MovingFragment and returning nothing, marks the fragment component as
 * that fragment's injector.
 */
package app.driver.moving;

import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;

/**
 * The members injector of MovingFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. MovingFragment has no injected members.
 */
public interface Buyer {
    void injectMovingFragment(MovingFragment movingFragment);
}
