package com.cyrifen.drive.driver.data.repository;

import com.cyrifen.drive.driver.data.remote.api.ChatApi;

/**
 * Builds DriverChatRepository from a ChatApi provider. The value is cast and a new repository is
 * made on each get() call.
 */
public final class DriverChatRepository_Factory implements di.c_2 {
  private final di.c_2 driverChatServiceProvider;

  private DriverChatRepository_Factory(di.c_2 driverChatServiceProvider) {
    this.driverChatServiceProvider = driverChatServiceProvider;
  }

  @Override
  public DriverChatRepository get() {
    return newInstance((ChatApi) driverChatServiceProvider.get());
  }

  public static DriverChatRepository_Factory create(
      di.c_2 driverChatServiceProvider) {
    return new DriverChatRepository_Factory(driverChatServiceProvider);
  }

  public static DriverChatRepository newInstance(ChatApi driverChatService) {
    return new DriverChatRepository(driverChatService);
  }
}
