/*
 * Builds ManualSyncRepository instances for Dagger. create stores a provider of ManualSyncApi, and
 * each get call takes an API from that provider and hands it to newInstance, which calls the
 * repository constructor.
 */
package com.garlazo.datasync.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManualSyncRepository_Factory implements Factory<ManualSyncRepository> {
  private final Provider<ManualSyncApi> manualSyncApiProvider;

  private ManualSyncRepository_Factory(Provider<ManualSyncApi> manualSyncApiProvider) {
    this.manualSyncApiProvider = manualSyncApiProvider;
  }

  @Override
  public ManualSyncRepository get() {
    return newInstance(manualSyncApiProvider.get());
  }

  public static ManualSyncRepository_Factory create(Provider<ManualSyncApi> manualSyncApiProvider) {
    return new ManualSyncRepository_Factory(manualSyncApiProvider);
  }

  /**
   * Lets a caller that already holds a ManualSyncApi build the repository without going through a
   * provider.
   */
  public static ManualSyncRepository newInstance(ManualSyncApi manualSyncApi) {
    return new ManualSyncRepository(manualSyncApi);
  }
}
