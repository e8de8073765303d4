/*
 * Builds EdcOrderHistoryUseCase objects from a supplier of EdcOrderHistoryRepo. create wraps the
 * supplier once. get asks it for a repo on every call and passes that repo to newInstance, which
 * calls the constructor, so each get returns a new use case.
 */
package com.garlazo.activities.edc.orderhistory.usecase;

import com.garlazo.activities.edc.orderhistory.data.repository.EdcOrderHistoryRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdcOrderHistoryUseCase_Factory implements Factory<EdcOrderHistoryUseCase> {
  private final Provider<EdcOrderHistoryRepo> repoProvider;

  private EdcOrderHistoryUseCase_Factory(Provider<EdcOrderHistoryRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public EdcOrderHistoryUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static EdcOrderHistoryUseCase_Factory create(Provider<EdcOrderHistoryRepo> repoProvider) {
    return new EdcOrderHistoryUseCase_Factory(repoProvider);
  }

  // Takes a repo that is already resolved and skips the provider, so code that holds a repo can
  // build the use case directly.
  public static EdcOrderHistoryUseCase newInstance(EdcOrderHistoryRepo repo) {
    return new EdcOrderHistoryUseCase(repo);
  }
}
