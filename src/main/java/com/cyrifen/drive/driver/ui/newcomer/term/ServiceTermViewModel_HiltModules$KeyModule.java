/*
 * Contains a single static method, provide, that returns true on every call.
 */
package com.cyrifen.drive.driver.ui.newcomer.term;

public final class ServiceTermViewModel_HiltModules$KeyModule {
  private ServiceTermViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
