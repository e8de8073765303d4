/*
 * Supplies an OrdersRemoteRepository that DomainModule.provideOrdersRepository$app_prodRelease
 * assembles from three collaborators: an OrdersRemoteDataSource, a PaymentsRemoteDataSource and a
 * SessionRemoteRepository. Each comes from its own provider, held in a final field that the
 * private constructor sets once. get resolves all three and delegates to the static method, which
 * refuses a null result, and create is the public entry point. No instance is kept, so every get
 * repeats the lookups and the module call.
 */
package com.garlazo.di;

import com.garlazo.data.session.SessionRemoteRepository;
import com.garlazo.payments.data.repository.OrdersRemoteDataSource;
import com.garlazo.payments.data.repository.OrdersRemoteRepository;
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
public final class DomainModule_ProvideOrdersRepository$app_prodReleaseFactory implements Factory<OrdersRemoteRepository> {
  private final DomainModule module;

  private final Provider<OrdersRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider;

  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private DomainModule_ProvideOrdersRepository$app_prodReleaseFactory(DomainModule module,
      Provider<OrdersRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.paymentsRemoteDataSourceProvider = paymentsRemoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
  }

  @Override
  public OrdersRemoteRepository get() {
    // Java evaluates the arguments left to right, so the orders source is resolved first, then the
    // payments source, then the session repository. If any provider throws, the later ones are not
    // called and the module is not reached.
    return provideOrdersRepository$app_prodRelease(module, remoteDataSourceProvider.get(), paymentsRemoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideOrdersRepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<OrdersRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    return new DomainModule_ProvideOrdersRepository$app_prodReleaseFactory(module, remoteDataSourceProvider, paymentsRemoteDataSourceProvider, sessionRemoteRepositoryProvider);
  }

  public static OrdersRemoteRepository provideOrdersRepository$app_prodRelease(DomainModule instance,
      OrdersRemoteDataSource remoteDataSource,
      PaymentsRemoteDataSource paymentsRemoteDataSource,
      SessionRemoteRepository sessionRemoteRepository) {
    OrdersRemoteRepository repository = instance.provideOrdersRepository$app_prodRelease(remoteDataSource, paymentsRemoteDataSource, sessionRemoteRepository);
    // A null repository from the module raises a NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
