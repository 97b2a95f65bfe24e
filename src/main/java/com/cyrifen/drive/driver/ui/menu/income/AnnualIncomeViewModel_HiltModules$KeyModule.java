/*
 * Holder that cannot be instantiated, whose static provide needs no arguments and always returns
 * true.
 */
package com.cyrifen.drive.driver.ui.menu.income;

public final class AnnualIncomeViewModel_HiltModules$KeyModule {
  private AnnualIncomeViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
