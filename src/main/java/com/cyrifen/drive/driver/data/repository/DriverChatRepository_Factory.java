/*
 * Builds a DriverChatRepository around the ChatApi supplied by its provider, and creates a new
 * repository on every get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.ChatApi;

public final class DriverChatRepository_Factory implements Factory {
  private final Provider driverChatServiceProvider;

  private DriverChatRepository_Factory(Provider driverChatServiceProvider) {
    this.driverChatServiceProvider = driverChatServiceProvider;
  }

  @Override
  public DriverChatRepository get() {
    // The value is cast to ChatApi; an untyped provider that yields anything else throws a
    // ClassCastException here.
    return newInstance((ChatApi) driverChatServiceProvider.get());
  }

  public static DriverChatRepository_Factory create(
      Provider driverChatServiceProvider) {
    return new DriverChatRepository_Factory(driverChatServiceProvider);
  }

  /**
   * Builds the repository straight from a ChatApi, for use without a provider.
   */
  public static DriverChatRepository newInstance(ChatApi driverChatService) {
    return new DriverChatRepository(driverChatService);
  }
}
