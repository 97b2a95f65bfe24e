/*
 * The fragment component implements this interface; injecting a PointWithdrawFragment goes through
 * its one method, passing the fragment instance.
 */
package app.withdraw;

import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment;

/**
 * The members injector of PointWithdrawFragment (its Hilt GeneratedInjector): the fragment
 * component implements it. PointWithdrawFragment has no injected members.
 */
public interface FragmentComponent {
    void injectPointWithdrawFragment(PointWithdrawFragment pointWithdrawFragment);
}
