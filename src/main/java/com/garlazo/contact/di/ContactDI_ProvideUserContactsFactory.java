/*
 * Assembles the UserContacts use case from a UserContactRepository and a
 * BankAccountLocalRepository through the ContactDI module. create() fixes the module and both
 * providers. get() resolves the contact repository, then the bank-account repository, and passes
 * both to the static provideUserContacts, which turns a null module result into a
 * NullPointerException. UserContacts is the second input of
 * ContactDI_ProvideDeviceAndUserAddedContactsFactory, alongside DeviceContacts.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.UserContactRepository;
import com.garlazo.contact.usecases.UserContacts;
import com.garlazo.payments.data.repository.BankAccountLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideUserContactsFactory implements Factory<UserContacts> {
  private final ContactDI module;

  private final Provider<UserContactRepository> userContactRepositoryProvider;

  /**
   * The one provider here whose type comes from outside the contact packages; it is taken from the
   * payments data layer.
   */
  private final Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider;

  private ContactDI_ProvideUserContactsFactory(ContactDI module,
      Provider<UserContactRepository> userContactRepositoryProvider,
      Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider) {
    this.module = module;
    this.userContactRepositoryProvider = userContactRepositoryProvider;
    this.bankAccountLocalRepositoryProvider = bankAccountLocalRepositoryProvider;
  }

  @Override
  public UserContacts get() {
    return provideUserContacts(module, userContactRepositoryProvider.get(), bankAccountLocalRepositoryProvider.get());
  }

  public static ContactDI_ProvideUserContactsFactory create(ContactDI module,
      Provider<UserContactRepository> userContactRepositoryProvider,
      Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider) {
    return new ContactDI_ProvideUserContactsFactory(module, userContactRepositoryProvider, bankAccountLocalRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both repositories. It applies the same null check as
   * get().
   */
  public static UserContacts provideUserContacts(ContactDI instance,
      UserContactRepository userContactRepository,
      BankAccountLocalRepository bankAccountLocalRepository) {
    UserContacts contacts = instance.provideUserContacts(userContactRepository, bankAccountLocalRepository);
    Preconditions.checkNotNullFromProvides(contacts);
    return contacts;
  }
}
