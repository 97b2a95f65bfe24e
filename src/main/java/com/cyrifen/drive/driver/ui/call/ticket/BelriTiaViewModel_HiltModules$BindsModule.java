package com.cyrifen.drive.driver.ui.call.ticket;

import androidx.lifecycle.ViewModel;

import app.call4.BelriTiaViewModel;

public abstract class BelriTiaViewModel_HiltModules$BindsModule {
  private BelriTiaViewModel_HiltModules$BindsModule() {}

  /**
   * Exposes BelriTiaViewModel under the ViewModel type for lookup by that type.
   */
  public abstract ViewModel binds(BelriTiaViewModel vm);
}
