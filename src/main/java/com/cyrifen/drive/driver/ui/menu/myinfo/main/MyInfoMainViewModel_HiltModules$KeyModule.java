/*
 * Holder that cannot be instantiated, whose static provide needs no arguments and always returns
 * true.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.main;

public final class MyInfoMainViewModel_HiltModules$KeyModule {
  private MyInfoMainViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
