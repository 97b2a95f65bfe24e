/*
 * Declares one injection method that takes the fragment instance. The component that implements
 * this interface supplies its body.
 */
package app.account;

import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;

/**
 * The members injector of MyInfoMainFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. MyInfoMainFragment has no injected members.
 */
public interface GeneratedInjector {
    void injectMyInfoMainFragment(MyInfoMainFragment myInfoMainFragment);
}
