/*
 * Supplies a PaymentTwoFARepository that
 * DomainModule.providePaymentTwoFARepository$app_prodRelease builds from a
 * PaymentTwoFARemoteDataSource and OAuthCredentials. Both inputs sit behind providers stored by
 * the private constructor. get resolves them and delegates to the static method, which rejects a
 * null result. create is the way to build the factory, and every get repeats the lookups and the
 * module call.
 */
package com.garlazo.di;

import com.garlazo.internal.config.OAuthCredentials;
import com.garlazo.payments.data.repository.PaymentTwoFARemoteDataSource;
import com.garlazo.payments.data.repository.PaymentTwoFARepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvidePaymentTwoFARepository$app_prodReleaseFactory implements Factory<PaymentTwoFARepository> {
  private final DomainModule module;

  private final Provider<PaymentTwoFARemoteDataSource> remoteDataSourceProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private DomainModule_ProvidePaymentTwoFARepository$app_prodReleaseFactory(DomainModule module,
      Provider<PaymentTwoFARemoteDataSource> remoteDataSourceProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
  }

  @Override
  public PaymentTwoFARepository get() {
    // The remote data source is resolved before the credentials because arguments are evaluated
    // left to right. If the first provider fails, the second is never asked.
    return providePaymentTwoFARepository$app_prodRelease(module, remoteDataSourceProvider.get(), oauthCredentialsProvider.get());
  }

  public static DomainModule_ProvidePaymentTwoFARepository$app_prodReleaseFactory create(
      DomainModule module,
      Provider<PaymentTwoFARemoteDataSource> remoteDataSourceProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider) {
    return new DomainModule_ProvidePaymentTwoFARepository$app_prodReleaseFactory(module, remoteDataSourceProvider, oauthCredentialsProvider);
  }

  public static PaymentTwoFARepository providePaymentTwoFARepository$app_prodRelease(
      DomainModule instance, PaymentTwoFARemoteDataSource remoteDataSource,
      OAuthCredentials oauthCredentials) {
    PaymentTwoFARepository repository = instance.providePaymentTwoFARepository$app_prodRelease(remoteDataSource, oauthCredentials);
    // Throws a NullPointerException if the module returned null; otherwise the local reference is
    // returned unchanged.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
