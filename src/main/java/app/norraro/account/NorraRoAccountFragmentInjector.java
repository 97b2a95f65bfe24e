/*
 * Declares the single method through which the fragment component is handed a
 * NorraRoAccountFragment to inject.
 */
package app.norraro.account;

import com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment;

/**
 * The members injector of NorraRoAccountFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. NorraRoAccountFragment has no injected members.
 */
public interface NorraRoAccountFragmentInjector {
    void injectNorraRoAccountFragment(NorraRoAccountFragment norraRoAccountFragment);
}
