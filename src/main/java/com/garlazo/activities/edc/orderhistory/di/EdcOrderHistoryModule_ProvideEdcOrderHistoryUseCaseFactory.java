/*
 * Produces EdcOrderHistoryUseCase by passing a repository to EdcOrderHistoryModule's provide
 * method. The factory stores the module and a repository provider, and get pulls a repository and
 * routes it through the static provideEdcOrderHistoryUseCase, which enforces a non-null result.
 * The shown types line up in a chain from Retrofit to api to repository to use case.
 */
package com.garlazo.activities.edc.orderhistory.di;

import com.garlazo.activities.edc.orderhistory.data.repository.EdcOrderHistoryRepo;
import com.garlazo.activities.edc.orderhistory.usecase.EdcOrderHistoryUseCase;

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
public final class EdcOrderHistoryModule_ProvideEdcOrderHistoryUseCaseFactory implements Factory<EdcOrderHistoryUseCase> {
  private final EdcOrderHistoryModule module;

  private final Provider<EdcOrderHistoryRepo> repoProvider;

  private EdcOrderHistoryModule_ProvideEdcOrderHistoryUseCaseFactory(EdcOrderHistoryModule module,
      Provider<EdcOrderHistoryRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public EdcOrderHistoryUseCase get() {
    // The repository is fetched from its provider on every call, before the module method runs.
    return provideEdcOrderHistoryUseCase(module, repoProvider.get());
  }

  public static EdcOrderHistoryModule_ProvideEdcOrderHistoryUseCaseFactory create(
      EdcOrderHistoryModule module, Provider<EdcOrderHistoryRepo> repoProvider) {
    return new EdcOrderHistoryModule_ProvideEdcOrderHistoryUseCaseFactory(module, repoProvider);
  }

  public static EdcOrderHistoryUseCase provideEdcOrderHistoryUseCase(
      EdcOrderHistoryModule instance, EdcOrderHistoryRepo repo) {
    EdcOrderHistoryUseCase useCase = instance.provideEdcOrderHistoryUseCase(repo);
    // Throws when the module method returns null, so callers of get never receive a null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
