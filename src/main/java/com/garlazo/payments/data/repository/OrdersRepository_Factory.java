/*
 * Dagger factory that assembles an OrdersRepository from an orders remote data source, a payments
 * remote data source and a session remote repository. create keeps the three providers without
 * calling them; get draws one value from each per call and passes them to newInstance, which
 * invokes the constructor directly. Because nothing is cached, two get calls produce two separate
 * repositories.
 */
package com.garlazo.payments.data.repository;

import com.garlazo.data.session.SessionRemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  private final Provider<OrdersRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private OrdersRepository_Factory(Provider<OrdersRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
  }

  @Override
  public OrdersRepository get() {
    // Arguments are evaluated left to right, so the orders source is fetched first and the session
    // repository last; a provider that throws stops the call before the ones after it are read.
    return newInstance(remoteDataSourceProvider.get(), paymentRemoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get());
  }

  public static OrdersRepository_Factory create(
      Provider<OrdersRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    return new OrdersRepository_Factory(remoteDataSourceProvider, paymentRemoteDataSourceProvider, sessionRemoteRepositoryProvider);
  }

  /**
   * Argument order must match the OrdersRepository constructor, which takes the orders source,
   * then the payments source, then the session repository.
   */
  public static OrdersRepository newInstance(OrdersRemoteDataSource remoteDataSource,
      PaymentsRemoteDataSource paymentRemoteDataSource,
      SessionRemoteRepository sessionRemoteRepository) {
    return new OrdersRepository(remoteDataSource, paymentRemoteDataSource, sessionRemoteRepository);
  }
}
