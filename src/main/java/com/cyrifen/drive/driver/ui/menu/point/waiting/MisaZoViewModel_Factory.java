/*
 * Builds ConfigLoader objects on demand from a supplier of RemoteDataRepository. create wraps the
 * supplier, and each get call pulls a repository from it and hands it to newInstance, which
 * constructs a fresh ConfigLoader.
 */
package com.cyrifen.drive.driver.ui.menu.point.waiting;

import com.cyrifen.drive.driver.data.repository.RemoteDataRepository;

import di.Provider;

import misazo.ConfigLoader;

public final class MisaZoViewModel_Factory implements Provider<ConfigLoader> {
  private final Provider<RemoteDataRepository> pointRepositoryProvider;

  private MisaZoViewModel_Factory(Provider<RemoteDataRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public ConfigLoader get() {
    // Each call makes a new ConfigLoader. Whether the repository inside is shared between calls
    // depends on what the supplier returns.
    return newInstance(pointRepositoryProvider.get());
  }

  public static MisaZoViewModel_Factory create(
      Provider<RemoteDataRepository> pointRepositoryProvider) {
    return new MisaZoViewModel_Factory(pointRepositoryProvider);
  }

  public static ConfigLoader newInstance(RemoteDataRepository pointRepository) {
    return new ConfigLoader(pointRepository);
  }
}
