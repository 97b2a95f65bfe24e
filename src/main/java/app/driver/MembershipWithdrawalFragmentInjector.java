/*
 * One method, taking the fragment and returning nothing, through which the fragment component
 * declares it can inject MembershipWithdrawalFragment.
 */
package app.driver;

import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;

/**
 * The members injector of MembershipWithdrawalFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. MembershipWithdrawalFragment has no injected members.
 */
public interface MembershipWithdrawalFragmentInjector {
    void injectMembershipWithdrawalFragment(MembershipWithdrawalFragment membershipWithdrawalFragment);
}
