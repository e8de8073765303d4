/*
 * Turns a ContactManager into a DeviceContactRepository through the ContactDI module. get()
 * resolves the ContactManager provider and calls the static provideDeviceContactRepository, which
 * throws if the module returns null. The repository is the input type consumed by
 * ContactDI_ProvideDeviceContactsFactory, which places this step between the manager and the
 * device-contacts use case.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.ContactManager;
import com.garlazo.contact.DeviceContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideDeviceContactRepositoryFactory implements Factory<DeviceContactRepository> {
  private final ContactDI module;

  private final Provider<ContactManager> contactManagerProvider;

  private ContactDI_ProvideDeviceContactRepositoryFactory(ContactDI module,
      Provider<ContactManager> contactManagerProvider) {
    this.module = module;
    this.contactManagerProvider = contactManagerProvider;
  }

  @Override
  public DeviceContactRepository get() {
    return provideDeviceContactRepository(module, contactManagerProvider.get());
  }

  public static ContactDI_ProvideDeviceContactRepositoryFactory create(ContactDI module,
      Provider<ContactManager> contactManagerProvider) {
    return new ContactDI_ProvideDeviceContactRepositoryFactory(module, contactManagerProvider);
  }

  /**
   * Static, so a caller already holding a ContactManager can build the repository without any
   * provider. The same non-null check applies as in get().
   */
  public static DeviceContactRepository provideDeviceContactRepository(ContactDI module,
      ContactManager contactManager) {
    DeviceContactRepository repository = module.provideDeviceContactRepository(contactManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
