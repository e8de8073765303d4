/*
 * Dagger-generated factory that builds ProfileUseCase from four providers. create only stores the
 * providers. Each get call asks every provider for a value and passes the four values to
 * newInstance, which calls the ProfileUseCase constructor in the same argument order. Whether
 * repeated get calls share dependency instances depends on how each provider is scoped, not on
 * this class.
 */
package com.garlazo.domain.profile;

import com.garlazo.data.repository.TierRemoteDataSource;
import com.garlazo.data.repository.UserRepository;
import com.garlazo.payments.data.repository.FinproRemoteDataSource;
import com.garlazo.utils.RemoteConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCase_Factory implements Factory<ProfileUseCase> {
  /**
   * Despite its name, this holds the RemoteConfigUtils provider, and its value is passed as the
   * first constructor argument.
   */
  private final Provider<RemoteConfigUtils> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TierRemoteDataSource> tierServiceProvider;

  private final Provider<FinproRemoteDataSource> finproRemoteDataSourceProvider;

  private ProfileUseCase_Factory(Provider<RemoteConfigUtils> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TierRemoteDataSource> tierServiceProvider,
      Provider<FinproRemoteDataSource> finproRemoteDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tierServiceProvider = tierServiceProvider;
    this.finproRemoteDataSourceProvider = finproRemoteDataSourceProvider;
  }

  @Override
  public ProfileUseCase get() {
    // The providers are resolved in field order on every call, so each call returns a new
    // ProfileUseCase.
    return newInstance(repositoryProvider.get(), userRepositoryProvider.get(), tierServiceProvider.get(), finproRemoteDataSourceProvider.get());
  }

  /**
   * No provider is resolved here; resolution waits until get is called.
   */
  public static ProfileUseCase_Factory create(Provider<RemoteConfigUtils> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TierRemoteDataSource> tierServiceProvider,
      Provider<FinproRemoteDataSource> finproRemoteDataSourceProvider) {
    return new ProfileUseCase_Factory(repositoryProvider, userRepositoryProvider, tierServiceProvider, finproRemoteDataSourceProvider);
  }

  /**
   * Builds the use case directly from instances the caller already has, without going through any
   * provider.
   */
  public static ProfileUseCase newInstance(RemoteConfigUtils repository,
      UserRepository userRepository, TierRemoteDataSource tierService,
      FinproRemoteDataSource finproRemoteDataSource) {
    return new ProfileUseCase(repository, userRepository, tierService, finproRemoteDataSource);
  }
}
