/*
 * Produces ServiceTermViewModel objects from a TermRepository supplier. create captures the
 * supplier in a final field, and each get call fetches a repository and passes it to newInstance
 * for construction.
 */
package com.cyrifen.drive.driver.ui.newcomer.term;

import com.cyrifen.drive.driver.data.repository.TermRepository;

import di.Provider;

import app.ui.term.ServiceTermViewModel;

public final class ServiceTermViewModel_Factory implements Provider<ServiceTermViewModel> {
  private final Provider<TermRepository> termsRepositoryProvider;

  private ServiceTermViewModel_Factory(Provider<TermRepository> termsRepositoryProvider) {
    this.termsRepositoryProvider = termsRepositoryProvider;
  }

  @Override
  public ServiceTermViewModel get() {
    // Nothing is cached: every call constructs a separate ServiceTermViewModel.
    return newInstance(termsRepositoryProvider.get());
  }

  public static ServiceTermViewModel_Factory create(
      Provider<TermRepository> termsRepositoryProvider) {
    return new ServiceTermViewModel_Factory(termsRepositoryProvider);
  }

  public static ServiceTermViewModel newInstance(TermRepository termsRepository) {
    return new ServiceTermViewModel(termsRepository);
  }
}
