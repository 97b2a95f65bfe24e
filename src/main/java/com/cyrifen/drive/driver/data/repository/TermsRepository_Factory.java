/*
 * Builds a TermRepository around the TermsApi taken from its provider, creating a new repository
 * on every get().
 */
package com.cyrifen.drive.driver.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.cyrifen.drive.driver.data.remote.api.TermsApi;

public final class TermsRepository_Factory implements Factory {
  private final Provider termSquareServiceProvider;

  private TermsRepository_Factory(Provider termSquareServiceProvider) {
    this.termSquareServiceProvider = termSquareServiceProvider;
  }

  @Override
  public TermRepository get() {
    // The only type check on the untyped provider is this cast, which throws a ClassCastException
    // for anything that is not a TermsApi.
    return newInstance((TermsApi) termSquareServiceProvider.get());
  }

  public static TermsRepository_Factory create(Provider termSquareServiceProvider) {
    return new TermsRepository_Factory(termSquareServiceProvider);
  }

  /**
   * Constructs the repository directly from a TermsApi.
   */
  public static TermRepository newInstance(TermsApi termSquareService) {
    return new TermRepository(termSquareService);
  }
}
