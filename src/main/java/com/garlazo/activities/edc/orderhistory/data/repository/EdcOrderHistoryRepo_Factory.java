/*
 * Builds EdcOrderHistoryRepo instances from an EdcOrderHistoryApi provider: create stores the
 * provider, and get fetches an api from it and passes it to newInstance, which calls the
 * repository constructor.
 */
package com.garlazo.activities.edc.orderhistory.data.repository;

import com.garlazo.activities.edc.orderhistory.data.api.EdcOrderHistoryApi;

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
public final class EdcOrderHistoryRepo_Factory implements Factory<EdcOrderHistoryRepo> {
  private final Provider<EdcOrderHistoryApi> apiProvider;

  private EdcOrderHistoryRepo_Factory(Provider<EdcOrderHistoryApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EdcOrderHistoryRepo get() {
    // The api is obtained on each call, so whether repositories share one api depends on that
    // provider's scope.
    return newInstance(apiProvider.get());
  }

  public static EdcOrderHistoryRepo_Factory create(Provider<EdcOrderHistoryApi> apiProvider) {
    return new EdcOrderHistoryRepo_Factory(apiProvider);
  }

  public static EdcOrderHistoryRepo newInstance(EdcOrderHistoryApi api) {
    return new EdcOrderHistoryRepo(api);
  }
}
