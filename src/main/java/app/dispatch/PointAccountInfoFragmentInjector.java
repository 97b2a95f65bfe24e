/*
 * Gives the fragment component one method, taking a PointAccountInfoFragment and returning
 * nothing, that marks it as that fragment's injector.
 */
package app.dispatch;

import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;

/**
 * The members injector of PointAccountInfoFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. PointAccountInfoFragment has no injected members.
 */
public interface PointAccountInfoFragmentInjector {
    void injectPointAccountInfoFragment(PointAccountInfoFragment pointAccountInfoFragment);
}
