/*
 * Integer ids for the names of data-binding variables and properties, assigned 0 through 20 in
 * alphabetical order; generated binding code refers to a variable by these ids rather than by its
 * name.
 */
package com.cyrifen.map;

public class BR {
  /**
   * Data binding reserves id 0 to mean that every property changed at once.
   */
  public static final int _all = 0;

  public static final int call = 1;

  public static final int callInfo = 2;

  public static final int cancelItem = 3;

  public static final int fragment = 4;

  public static final int info = 5;

  public static final int isBonusCall = 6;

  public static final int item = 7;

  public static final int monitoringInfo = 8;

  public static final int ocrResultViewModel = 9;

  public static final int onUp = 10;

  public static final int paymentInfo = 11;

  public static final int paymentType = 12;

  public static final int position = 13;

  public static final int selectableType = 14;

  public static final int showInsurancePerCase = 15;

  public static final int showWithHoldingTax = 16;

  public static final int term = 17;

  public static final int title = 18;

  public static final int viewModel = 19;

  public static final int visible = 20;
}
