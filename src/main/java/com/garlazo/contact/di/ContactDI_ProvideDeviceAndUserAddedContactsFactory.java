/*
 * Combines device contacts and user-added contacts into one DeviceAndUserAddedContacts object
 * through the ContactDI module. Its two inputs match the outputs of
 * ContactDI_ProvideDeviceContactsFactory and ContactDI_ProvideUserContactsFactory. get() resolves
 * both providers and passes them to the static provideDeviceAndUserAddedContacts, which enforces a
 * non-null result. The combined object is in turn one input of the view-model factory in this
 * package.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.usecases.DeviceAndUserAddedContacts;
import com.garlazo.contact.usecases.DeviceContacts;
import com.garlazo.contact.usecases.UserContacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideDeviceAndUserAddedContactsFactory implements Factory<DeviceAndUserAddedContacts> {
  private final ContactDI module;

  private final Provider<DeviceContacts> deviceContactsProvider;

  private final Provider<UserContacts> userContactsProvider;

  private ContactDI_ProvideDeviceAndUserAddedContactsFactory(ContactDI module,
      Provider<DeviceContacts> deviceContactsProvider,
      Provider<UserContacts> userContactsProvider) {
    this.module = module;
    this.deviceContactsProvider = deviceContactsProvider;
    this.userContactsProvider = userContactsProvider;
  }

  @Override
  public DeviceAndUserAddedContacts get() {
    // Java evaluates arguments left to right, so the DeviceContacts provider runs before the
    // UserContacts one. If the first throws, the second is never called.
    return provideDeviceAndUserAddedContacts(module, deviceContactsProvider.get(), userContactsProvider.get());
  }

  public static ContactDI_ProvideDeviceAndUserAddedContactsFactory create(ContactDI module,
      Provider<DeviceContacts> deviceContactsProvider,
      Provider<UserContacts> userContactsProvider) {
    return new ContactDI_ProvideDeviceAndUserAddedContactsFactory(module, deviceContactsProvider, userContactsProvider);
  }

  public static DeviceAndUserAddedContacts provideDeviceAndUserAddedContacts(
      ContactDI instance, DeviceContacts deviceContacts, UserContacts userContacts) {
    DeviceAndUserAddedContacts contacts = instance.provideDeviceAndUserAddedContacts(deviceContacts, userContacts);
    // A null from the module throws a NullPointerException rather than being returned.
    Preconditions.checkNotNullFromProvides(contacts);
    return contacts;
  }
}
