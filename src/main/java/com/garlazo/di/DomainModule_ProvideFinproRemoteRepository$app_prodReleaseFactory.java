/*
 * Builds a FinproRemoteRepository from three remote-side inputs: a FinproRemoteDataSource, a
 * PaymentsRemoteDataSource and a SessionRemoteRepository. get() resolves them from their providers
 * in that order and passes them to DomainModule. The static provide method then checks the result
 * for null, on a line of its own, before returning it. Construction only stores the providers, so
 * none of the inputs is built until a repository is actually requested. The static method can also
 * be called directly by code that already holds the module and all three inputs.
 */
package com.garlazo.di;

import com.garlazo.data.session.SessionRemoteRepository;
import com.garlazo.payments.data.repository.FinproRemoteDataSource;
import com.garlazo.payments.data.repository.FinproRemoteRepository;
import com.garlazo.payments.data.repository.PaymentsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideFinproRemoteRepository$app_prodReleaseFactory implements Factory<FinproRemoteRepository> {
  private final DomainModule module;

  /**
   * Provider for the Finpro remote data source. It is resolved first.
   */
  private final Provider<FinproRemoteDataSource> remoteDataSourceProvider;

  /**
   * Provider for the payments remote data source. It is resolved second.
   */
  private final Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider;

  /**
   * Provider for the session remote repository. It is resolved third, just before the module call.
   */
  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private DomainModule_ProvideFinproRemoteRepository$app_prodReleaseFactory(DomainModule module,
      Provider<FinproRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.paymentsRemoteDataSourceProvider = paymentsRemoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
  }

  @Override
  public FinproRemoteRepository get() {
    // Arguments are evaluated left to right. For example, if the payments data source provider
    // throws, the session provider and the module are never reached.
    return provideFinproRemoteRepository$app_prodRelease(module, remoteDataSourceProvider.get(), paymentsRemoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideFinproRemoteRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<FinproRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    return new DomainModule_ProvideFinproRemoteRepository$app_prodReleaseFactory(module, remoteDataSourceProvider, paymentsRemoteDataSourceProvider, sessionRemoteRepositoryProvider);
  }

  public static FinproRemoteRepository provideFinproRemoteRepository$app_prodRelease(
      DomainModule instance, FinproRemoteDataSource remoteDataSource,
      PaymentsRemoteDataSource paymentsRemoteDataSource,
      SessionRemoteRepository sessionRemoteRepository) {
    // The three inputs go to the module in the same order as this method's parameters, and the
    // argument order must match the module method.
    FinproRemoteRepository repository = instance.provideFinproRemoteRepository$app_prodRelease(remoteDataSource, paymentsRemoteDataSource, sessionRemoteRepository);
    // Must run before the return. A null from the module throws NullPointerException, so the
    // returned repository is always non-null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
