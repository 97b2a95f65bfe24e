/*
 * Declares the single method by which the fragment's Hilt component is typed as able to inject
 * PointAccountAuthenticationFragment; it takes the fragment and returns nothing.
 */
package app.dispatch;

import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment;

/**
 * The members injector of PointAccountAuthenticationFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. PointAccountAuthenticationFragment has no injected members.
 */
public interface PointAccountAuthenticationFragmentInjector {
    void injectPointAccountAuthenticationFragment(PointAccountAuthenticationFragment pointAccountAuthenticationFragment);
}
