/*
 * Holder that cannot be instantiated, whose static provide needs no arguments and always returns
 * true.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo;

public final class MyInfoViewModel_HiltModules$KeyModule {
  private MyInfoViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
