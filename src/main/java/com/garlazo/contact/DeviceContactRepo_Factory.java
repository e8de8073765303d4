/*
 * Supplies DeviceContactRepo objects to Dagger from a ContactManager provider. create wraps the
 * provider, and each get() resolves it and builds a new repo through newInstance. Callers that
 * already hold a ContactManager can call newInstance directly.
 */
package com.garlazo.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeviceContactRepo_Factory implements Factory<DeviceContactRepo> {
  private final Provider<ContactManager> contactManagerProvider;

  /**
   * Private; instances come from create.
   */
  private DeviceContactRepo_Factory(Provider<ContactManager> contactManagerProvider) {
    this.contactManagerProvider = contactManagerProvider;
  }

  @Override
  public DeviceContactRepo get() {
    return newInstance(contactManagerProvider.get());
  }

  public static DeviceContactRepo_Factory create(
      Provider<ContactManager> contactManagerProvider) {
    return new DeviceContactRepo_Factory(contactManagerProvider);
  }

  public static DeviceContactRepo newInstance(ContactManager contactManager) {
    return new DeviceContactRepo(contactManager);
  }
}
