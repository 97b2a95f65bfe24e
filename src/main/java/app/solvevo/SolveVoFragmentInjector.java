/*
 * Declares the single method through which the fragment component is handed a SolveVoFragment to
 * inject.
 */
package app.solvevo;

import com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment;

/**
 * The members injector of SolveVoFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. SolveVoFragment has no injected members.
 */
public interface SolveVoFragmentInjector {
    void injectSolveVoFragment(SolveVoFragment solveVoFragment);
}
