/*
 * Builds DeviceContacts for Dagger from a single DeviceContactRepository provider: create stores
 * the provider, and each get call resolves it and passes the repository to newInstance, which
 * calls the constructor.
 */
package com.garlazo.contact.usecases;

import com.garlazo.contact.DeviceContactRepository;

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
public final class DeviceContacts_Factory implements Factory<DeviceContacts> {
  private final Provider<DeviceContactRepository> deviceContactRepositoryProvider;

  private DeviceContacts_Factory(
      Provider<DeviceContactRepository> deviceContactRepositoryProvider) {
    this.deviceContactRepositoryProvider = deviceContactRepositoryProvider;
  }

  // The repository is resolved per call, so sharing depends on how that provider is bound.
  @Override
  public DeviceContacts get() {
    return newInstance(deviceContactRepositoryProvider.get());
  }

  // Stores the provider without resolving it, so no repository exists until get runs.
  public static DeviceContacts_Factory create(
      Provider<DeviceContactRepository> deviceContactRepositoryProvider) {
    return new DeviceContacts_Factory(deviceContactRepositoryProvider);
  }

  public static DeviceContacts newInstance(DeviceContactRepository deviceContactRepository) {
    return new DeviceContacts(deviceContactRepository);
  }
}
