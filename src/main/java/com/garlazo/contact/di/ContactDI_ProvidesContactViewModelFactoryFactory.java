/*
 * Builds the ContactViewModelFactory from four use cases through the ContactDI module. Three of
 * its inputs, DeviceAndUserAddedContacts, DeviceContacts and FavoriteCustomerUseCase, match the
 * outputs of other factories in this package. FinproUseCase comes from the payments domain. get()
 * resolves all four providers and forwards them to the static providesContactViewModelFactory,
 * which throws on a null result.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.ContactViewModelFactory;
import com.garlazo.contact.usecases.DeviceAndUserAddedContacts;
import com.garlazo.contact.usecases.DeviceContacts;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvidesContactViewModelFactoryFactory implements Factory<ContactViewModelFactory> {
  private final ContactDI module;

  private final Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider;

  /**
   * DeviceContacts is requested directly here as well as being a parameter of the provider method
   * for the combined contacts use case.
   */
  private final Provider<DeviceContacts> deviceContactUseCaseProvider;

  private final Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private ContactDI_ProvidesContactViewModelFactoryFactory(ContactDI module,
      Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider,
      Provider<DeviceContacts> deviceContactUseCaseProvider,
      Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    this.module = module;
    this.deviceAndUserAddedContactsProvider = deviceAndUserAddedContactsProvider;
    this.deviceContactUseCaseProvider = deviceContactUseCaseProvider;
    this.favoriteCustomerUseCaseProvider = favoriteCustomerUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public ContactViewModelFactory get() {
    // Arguments are resolved left to right in field order: combined contacts, device contacts,
    // favorite customers, then Finpro. Each provider runs once per call, and this class keeps no
    // instance between calls.
    return providesContactViewModelFactory(module, deviceAndUserAddedContactsProvider.get(), deviceContactUseCaseProvider.get(), favoriteCustomerUseCaseProvider.get(), finproUseCaseProvider.get());
  }

  public static ContactDI_ProvidesContactViewModelFactoryFactory create(ContactDI module,
      Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider,
      Provider<DeviceContacts> deviceContactUseCaseProvider,
      Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new ContactDI_ProvidesContactViewModelFactoryFactory(module, deviceAndUserAddedContactsProvider, deviceContactUseCaseProvider, favoriteCustomerUseCaseProvider, finproUseCaseProvider);
  }

  /**
   * Callers that hold all four use cases can build the factory without providers. A null from the
   * module becomes a NullPointerException.
   */
  public static ContactViewModelFactory providesContactViewModelFactory(ContactDI instance,
      DeviceAndUserAddedContacts deviceAndUserAddedContacts, DeviceContacts deviceContactUseCase,
      FavoriteCustomerUseCase favoriteCustomerUseCase, FinproUseCase finproUseCase) {
    ContactViewModelFactory factory = instance.providesContactViewModelFactory(deviceAndUserAddedContacts, deviceContactUseCase, favoriteCustomerUseCase, finproUseCase);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
