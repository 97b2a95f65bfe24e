/*
 * Declares, with no body, a method from DownloadViewModel to ViewModel; the class cannot be
 * instantiated.
 */
package com.cyrifen.drive.driver.ui.registration;

import androidx.lifecycle.ViewModel;

import app.task.DownloadViewModel;

public abstract class RegisterPhotoViewModel_HiltModules$BindsModule {
  private RegisterPhotoViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DownloadViewModel vm);
}
