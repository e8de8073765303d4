/*
 * Supplies a LivelinessRepository to the dependency graph. It pulls one
 * LivelinessRemoteDataSource, one PaymentsRemoteDataSource and one SessionRemoteRepository from
 * their providers and hands them to DomainModule.provideLivelinessRepository$app_prodRelease.
 * Callers obtain the factory through create, then call get whenever an instance is needed. get
 * delegates to the static method, which can also be called directly when the three dependencies
 * are already at hand. The module and providers are fixed at construction, and the class holds no
 * cached result.
 */
package com.garlazo.di;

import com.garlazo.data.session.SessionRemoteRepository;
import com.garlazo.los.LivelinessRemoteDataSource;
import com.garlazo.los.LivelinessRepository;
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
public final class DomainModule_ProvideLivelinessRepository$app_prodReleaseFactory implements Factory<LivelinessRepository> {
  private final DomainModule module;

  private final Provider<LivelinessRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider;

  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private DomainModule_ProvideLivelinessRepository$app_prodReleaseFactory(DomainModule module,
      Provider<LivelinessRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.paymentsRemoteDataSourceProvider = paymentsRemoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
  }

  @Override
  public LivelinessRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in field order: remote
    // data source, payments source, then session repository. Each call to get repeats all three
    // lookups and the module call.
    return provideLivelinessRepository$app_prodRelease(module, remoteDataSourceProvider.get(), paymentsRemoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideLivelinessRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<LivelinessRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    return new DomainModule_ProvideLivelinessRepository$app_prodReleaseFactory(module, remoteDataSourceProvider, paymentsRemoteDataSourceProvider, sessionRemoteRepositoryProvider);
  }

  public static LivelinessRepository provideLivelinessRepository$app_prodRelease(
      DomainModule instance, LivelinessRemoteDataSource remoteDataSource,
      PaymentsRemoteDataSource paymentsRemoteDataSource,
      SessionRemoteRepository sessionRemoteRepository) {
    LivelinessRepository repository = instance.provideLivelinessRepository$app_prodRelease(remoteDataSource, paymentsRemoteDataSource, sessionRemoteRepository);
    // Throws a NullPointerException if the module method returned null, so a null never reaches
    // dependents.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
