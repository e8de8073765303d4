/*
 * Builds a BureauBackendConfigInternal from a BackendConfigRepository that is fetched through a
 * provider at call time. Each get() constructs a new instance, so any single-instance behaviour
 * comes from the wrapper the caller puts around this factory.
 */
package com.renvelia.backendconfig;

import com.renvelia.backendconfig.data.repository.BackendConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BureauBackendConfigInternalFactory implements Factory<BureauBackendConfigInternal> {
  /**
   * The provider is read only inside get(), so the repository is not requested when the factory
   * itself is constructed.
   */
  public final Provider<BackendConfigRepository> repositoryProvider;

  public BureauBackendConfigInternalFactory(Provider<BackendConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BureauBackendConfigInternal get() {
    BackendConfigRepository _backendConfigRepository = repositoryProvider.get();
    return new BureauBackendConfigInternal(_backendConfigRepository);
  }
}
