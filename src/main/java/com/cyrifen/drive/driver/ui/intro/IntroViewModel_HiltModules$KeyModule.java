/*
 * Holder that cannot be instantiated; its static provide takes nothing and always returns true.
 */
package com.cyrifen.drive.driver.ui.intro;

public final class IntroViewModel_HiltModules$KeyModule {
  private IntroViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
