/*
 * Builds DeviceAndUserAddedContacts for Dagger from two providers: create stores them, get
 * resolves both and passes them to newInstance, which runs the constructor. Its DeviceContacts
 * dependency is itself built by DeviceContacts_Factory and its UserContacts one by
 * UserContacts_Factory, so a get call here can trigger those factories first.
 */
package com.garlazo.contact.usecases;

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
public final class DeviceAndUserAddedContacts_Factory implements Factory<DeviceAndUserAddedContacts> {
  private final Provider<DeviceContacts> deviceContactsProvider;

  private final Provider<UserContacts> userContactsProvider;

  private DeviceAndUserAddedContacts_Factory(Provider<DeviceContacts> deviceContactsProvider,
      Provider<UserContacts> userContactsProvider) {
    this.deviceContactsProvider = deviceContactsProvider;
    this.userContactsProvider = userContactsProvider;
  }

  // Resolves device contacts before user contacts, matching the constructor's parameter order;
  // results are passed on unchecked.
  @Override
  public DeviceAndUserAddedContacts get() {
    return newInstance(deviceContactsProvider.get(), userContactsProvider.get());
  }

  // Only way to build the factory, as the constructor is private.
  public static DeviceAndUserAddedContacts_Factory create(
      Provider<DeviceContacts> deviceContactsProvider,
      Provider<UserContacts> userContactsProvider) {
    return new DeviceAndUserAddedContacts_Factory(deviceContactsProvider, userContactsProvider);
  }

  // Direct construction path that needs both use cases already built.
  public static DeviceAndUserAddedContacts newInstance(DeviceContacts deviceContacts,
      UserContacts userContacts) {
    return new DeviceAndUserAddedContacts(deviceContacts, userContacts);
  }
}
