/*
 * Dagger factory that assembles a FinproRepository from three providers: a Finpro remote data
 * source, a payments remote data source and a session remote repository. create only stores the
 * providers, so nothing is built until get runs; get pulls one value from each and hands all three
 * to newInstance, which calls the constructor directly. newInstance can also be called alone when
 * the three dependencies are already at hand.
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
public final class FinproRepository_Factory implements Factory<FinproRepository> {
  private final Provider<FinproRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private FinproRepository_Factory(Provider<FinproRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
  }

  @Override
  public FinproRepository get() {
    // Providers are read left to right, so the Finpro source is obtained before the payments
    // source and the session repository; if one provider throws, the later ones are not read and
    // no repository is built.
    return newInstance(remoteDataSourceProvider.get(), paymentRemoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get());
  }

  public static FinproRepository_Factory create(
      Provider<FinproRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    return new FinproRepository_Factory(remoteDataSourceProvider, paymentRemoteDataSourceProvider, sessionRemoteRepositoryProvider);
  }

  public static FinproRepository newInstance(FinproRemoteDataSource remoteDataSource,
      PaymentsRemoteDataSource paymentRemoteDataSource,
      SessionRemoteRepository sessionRemoteRepository) {
    return new FinproRepository(remoteDataSource, paymentRemoteDataSource, sessionRemoteRepository);
  }
}
