/*
 * Provides EdcOrderHistoryRepo by calling EdcOrderHistoryModule's provide method. get fetches an
 * api from its provider and calls the static provideEdcOrderHistoryRepo, which asks the module for
 * a repository and throws if the module returns null.
 */
package com.garlazo.activities.edc.orderhistory.di;

import com.garlazo.activities.edc.orderhistory.data.api.EdcOrderHistoryApi;
import com.garlazo.activities.edc.orderhistory.data.repository.EdcOrderHistoryRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class EdcOrderHistoryModule_ProvideEdcOrderHistoryRepoFactory implements Factory<EdcOrderHistoryRepo> {
  private final EdcOrderHistoryModule module;

  private final Provider<EdcOrderHistoryApi> apiProvider;

  private EdcOrderHistoryModule_ProvideEdcOrderHistoryRepoFactory(EdcOrderHistoryModule module,
      Provider<EdcOrderHistoryApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EdcOrderHistoryRepo get() {
    // Each call fetches the api first and then asks the module for the repository, so one get
    // yields exactly one module call.
    return provideEdcOrderHistoryRepo(module, apiProvider.get());
  }

  public static EdcOrderHistoryModule_ProvideEdcOrderHistoryRepoFactory create(
      EdcOrderHistoryModule module, Provider<EdcOrderHistoryApi> apiProvider) {
    return new EdcOrderHistoryModule_ProvideEdcOrderHistoryRepoFactory(module, apiProvider);
  }

  public static EdcOrderHistoryRepo provideEdcOrderHistoryRepo(EdcOrderHistoryModule instance,
      EdcOrderHistoryApi api) {
    EdcOrderHistoryRepo repo = instance.provideEdcOrderHistoryRepo(api);
    // A null from the module stops here with an exception, so any repository this factory hands
    // out is never null.
    Preconditions.checkNotNullFromProvides(repo);
    return repo;
  }
}
