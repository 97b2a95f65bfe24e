/*
 * Hilt's fragment component implements this interface, so injecting a PointCompleteFragment goes
 * through its single method, which injects nothing.
 */
package ui.pointcomplete.support;

import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment;

/**
 * The members injector of PointCompleteFragment (its Hilt GeneratedInjector): the fragment
 * component implements it. PointCompleteFragment has no injected members.
 */
public interface PointCompleteFragmentInjector {
    void injectPointCompleteFragment(PointCompleteFragment pointCompleteFragment);
}
