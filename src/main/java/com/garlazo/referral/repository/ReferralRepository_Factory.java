/*
 * Supplies ReferralRepository instances to Dagger. get() asks the held provider for a
 * ReferralDataSource and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory. Because the scope metadata is empty, each get() builds a new
 * repository.
 */
package com.garlazo.referral.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ReferralRepository_Factory implements Factory<ReferralRepository> {
  private final Provider<ReferralDataSource> referralDataSourceProvider;

  private ReferralRepository_Factory(Provider<ReferralDataSource> referralDataSourceProvider) {
    this.referralDataSourceProvider = referralDataSourceProvider;
  }

  @Override
  public ReferralRepository get() {
    // The data source is fetched on every call, so its own binding decides whether the data source
    // is shared.
    return newInstance(referralDataSourceProvider.get());
  }

  public static ReferralRepository_Factory create(
      Provider<ReferralDataSource> referralDataSourceProvider) {
    return new ReferralRepository_Factory(referralDataSourceProvider);
  }

  public static ReferralRepository newInstance(ReferralDataSource referralDataSource) {
    return new ReferralRepository(referralDataSource);
  }
}
