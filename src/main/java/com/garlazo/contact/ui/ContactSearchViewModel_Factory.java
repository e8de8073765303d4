/*
 * Builds ContactSearchViewModel for Dagger from five providers: create stores them, and each get
 * call pulls a current value from every provider and passes the five to newInstance, which calls
 * the constructor. Whether get returns fresh or shared dependencies depends only on how each
 * provider is bound, not on this class. newInstance can also be called directly with ready
 * objects, skipping the providers.
 */
package com.garlazo.contact.ui;

import com.garlazo.contact.usecases.DeviceAndUserAddedContacts;
import com.garlazo.contact.usecases.DeviceContacts;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.favoritecustomer.FavoriteCustomerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSearchViewModel_Factory implements Factory<ContactSearchViewModel> {
  // Each provider field is read only in get, so the dependency it supplies is resolved per
  // ViewModel built, not once when the factory is made.
  private final Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider;

  private final Provider<DeviceContacts> deviceContactUseCaseProvider;

  private final Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider;

  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private ContactSearchViewModel_Factory(
      Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider,
      Provider<DeviceContacts> deviceContactUseCaseProvider,
      Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.deviceAndUserAddedContactsProvider = deviceAndUserAddedContactsProvider;
    this.deviceContactUseCaseProvider = deviceContactUseCaseProvider;
    this.favoriteCustomerUseCaseProvider = favoriteCustomerUseCaseProvider;
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // Calls the five providers in constructor order and hands the results straight on; a provider
  // that fails or returns null makes that failure reach the caller, as nothing here checks the
  // values.
  @Override
  public ContactSearchViewModel get() {
    return newInstance(deviceAndUserAddedContactsProvider.get(), deviceContactUseCaseProvider.get(), favoriteCustomerUseCaseProvider.get(), finproUseCaseProvider.get(), backgroundDispatcherProvider.get());
  }

  // Static entry Dagger uses to wire the factory; the private constructor forces all construction
  // through here.
  public static ContactSearchViewModel_Factory create(
      Provider<DeviceAndUserAddedContacts> deviceAndUserAddedContactsProvider,
      Provider<DeviceContacts> deviceContactUseCaseProvider,
      Provider<FavoriteCustomerUseCase> favoriteCustomerUseCaseProvider,
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new ContactSearchViewModel_Factory(deviceAndUserAddedContactsProvider, deviceContactUseCaseProvider, favoriteCustomerUseCaseProvider, finproUseCaseProvider, backgroundDispatcherProvider);
  }

  // The argument order must match the ContactSearchViewModel constructor exactly, since several
  // parameters differ only by type and get relies on this order.
  public static ContactSearchViewModel newInstance(
      DeviceAndUserAddedContacts deviceAndUserAddedContacts, DeviceContacts deviceContactUseCase,
      FavoriteCustomerUseCase favoriteCustomerUseCase, FinproUseCase finproUseCase,
      CoroutineDispatcher backgroundDispatcher) {
    return new ContactSearchViewModel(deviceAndUserAddedContacts, deviceContactUseCase, favoriteCustomerUseCase, finproUseCase, backgroundDispatcher);
  }
}
