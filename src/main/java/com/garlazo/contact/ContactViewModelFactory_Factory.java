/*
 * Supplies ContactViewModelFactory objects to Dagger from providers of four use cases: device and
 * user-added contacts, device contacts, favorite customers and Finpro. Instances come only from
 * create, which stores the providers without calling them. Each get() resolves all four providers
 * at that moment and hands the values to newInstance. Whether values are shared between calls
 * therefore depends on how each provider is scoped. newInstance builds the factory straight from
 * already-resolved dependencies.
 */
package com.garlazo.contact;

import com.garlazo.contact.usecases.DeviceAndUserAddedContacts;
import com.garlazo.contact.usecases.DeviceContacts;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactViewModelFactory_Factory implements Factory<ContactViewModelFactory> {
  /**
   * Kept for the factory's lifetime and queried again on every get().
   */
  private final Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider;

  private final Provider<DeviceContacts> deviceContactUseCaseProvider;

  private final Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  /**
   * Private, so construction goes through create.
   */
  private ContactViewModelFactory_Factory(
      Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider,
      Provider<DeviceContacts> deviceContactUseCaseProvider,
      Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    this.deviceAndUserAddedContactsProvider = deviceAndUserAddedContactsProvider;
    this.deviceContactUseCaseProvider = deviceContactUseCaseProvider;
    this.favoriteCustomerUseCaseProvider = favoriteCustomerUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
  }

  @Override
  public ContactViewModelFactory get() {
    // Providers are called in constructor parameter order, left to right. If one throws, the later
    // ones are not called and nothing is built.
    return newInstance(deviceAndUserAddedContactsProvider.get(), deviceContactUseCaseProvider.get(), favoriteCustomerUseCaseProvider.get(), finproUseCaseProvider.get());
  }

  public static ContactViewModelFactory_Factory create(
      Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider,
      Provider<DeviceContacts> deviceContactUseCaseProvider,
      Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider) {
    return new ContactViewModelFactory_Factory(deviceAndUserAddedContactsProvider, deviceContactUseCaseProvider, favoriteCustomerUseCaseProvider, finproUseCaseProvider);
  }

  public static ContactViewModelFactory newInstance(
      DeviceAndUserAddedContacts deviceAndUserAddedContacts, DeviceContacts deviceContacts,
      FavoriteCustomerUseCase favoriteCustomerUseCase, FinproUseCase finproUseCase) {
    return new ContactViewModelFactory(deviceAndUserAddedContacts, deviceContacts, favoriteCustomerUseCase, finproUseCase);
  }
}
