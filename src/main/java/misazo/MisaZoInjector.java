/*
 * Declares the single inject call for MisaZoFragment, supplied by the fragment component
 * implementing this interface.
 */
package misazo;

import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment;

/**
 * The members injector of MisaZoFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. MisaZoFragment has no injected members.
 */
public interface MisaZoInjector {
    void injectMisaZoFragment(MisaZoFragment misaZoFragment);
}
