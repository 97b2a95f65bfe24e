/*
 * Has one static method, provide, which returns true every time.
 */
package com.cyrifen.drive.driver.ui.newcomer;

public final class NewcomerViewModel_HiltModules$KeyModule {
  private NewcomerViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
