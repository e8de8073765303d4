/*
 * Dagger factory that assembles a ReminderRepository from a reminder remote data source, a
 * payments remote data source and a session remote repository. create only records the providers;
 * get pulls one value from each on every call and hands them to newInstance, which calls the
 * constructor directly. newInstance can also be used on its own when the dependencies already
 * exist.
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
public final class ReminderRepository_Factory implements Factory<ReminderRepository> {
  private final Provider<ReminderRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider;

  private ReminderRepository_Factory(
      Provider<ReminderRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.sessionRemoteRepositoryProvider = sessionRemoteRepositoryProvider;
  }

  @Override
  public ReminderRepository get() {
    // Java evaluates these calls left to right, so the reminder source is obtained before the
    // payments source and the session repository; if a provider throws, the later providers are
    // not touched and no repository is returned.
    return newInstance(remoteDataSourceProvider.get(), paymentRemoteDataSourceProvider.get(), sessionRemoteRepositoryProvider.get());
  }

  public static ReminderRepository_Factory create(
      Provider<ReminderRemoteDataSource> remoteDataSourceProvider,
      Provider<PaymentsRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<SessionRemoteRepository> sessionRemoteRepositoryProvider) {
    return new ReminderRepository_Factory(remoteDataSourceProvider, paymentRemoteDataSourceProvider, sessionRemoteRepositoryProvider);
  }

  /**
   * Each call builds a fresh ReminderRepository; the factory keeps no reference to it.
   */
  public static ReminderRepository newInstance(ReminderRemoteDataSource remoteDataSource,
      PaymentsRemoteDataSource paymentRemoteDataSource,
      SessionRemoteRepository sessionRemoteRepository) {
    return new ReminderRepository(remoteDataSource, paymentRemoteDataSource, sessionRemoteRepository);
  }
}
