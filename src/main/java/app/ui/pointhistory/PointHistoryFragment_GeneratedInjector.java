/*
 * The Hilt fragment component implements this interface; injecting a PointHistoryFragment means
 * calling its one method with the fragment instance.
 */
package app.ui.pointhistory;

import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;

/**
 * The members injector of PointHistoryFragment (its Hilt GeneratedInjector): the fragment
 * component implements it. PointHistoryFragment has no injected members.
 */
public interface PointHistoryFragment_GeneratedInjector {
    void injectPointHistoryFragment(PointHistoryFragment pointHistoryFragment);
}
