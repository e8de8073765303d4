/*
 * Wraps a DeviceContactRepository into the DeviceContacts use case through the ContactDI module.
 * Each get() resolves the repository provider and runs the static provideDeviceContacts, which
 * checks the result for null. DeviceContacts is taken as a parameter twice in this package: by
 * ContactDI_ProvideDeviceAndUserAddedContactsFactory and by
 * ContactDI_ProvidesContactViewModelFactoryFactory.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.DeviceContactRepository;
import com.garlazo.contact.usecases.DeviceContacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideDeviceContactsFactory implements Factory<DeviceContacts> {
  private final ContactDI module;

  private final Provider<DeviceContactRepository> deviceContactRepositoryProvider;

  private ContactDI_ProvideDeviceContactsFactory(ContactDI module,
      Provider<DeviceContactRepository> deviceContactRepositoryProvider) {
    this.module = module;
    this.deviceContactRepositoryProvider = deviceContactRepositoryProvider;
  }

  @Override
  public DeviceContacts get() {
    // Whether those two consumers share one instance depends on the module and on how this factory
    // is wrapped, not on this class, which keeps no instance.
    return provideDeviceContacts(module, deviceContactRepositoryProvider.get());
  }

  public static ContactDI_ProvideDeviceContactsFactory create(ContactDI module,
      Provider<DeviceContactRepository> deviceContactRepositoryProvider) {
    return new ContactDI_ProvideDeviceContactsFactory(module, deviceContactRepositoryProvider);
  }

  public static DeviceContacts provideDeviceContacts(ContactDI module,
      DeviceContactRepository deviceContactRepository) {
    DeviceContacts contacts = module.provideDeviceContacts(deviceContactRepository);
    Preconditions.checkNotNullFromProvides(contacts);
    return contacts;
  }
}
