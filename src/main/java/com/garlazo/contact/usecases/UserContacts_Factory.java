/*
 * Builds UserContacts for Dagger from a user contact repository and a local bank account
 * repository: create stores both providers, and each get call resolves them and passes them to
 * newInstance, which calls the constructor. The result feeds DeviceAndUserAddedContacts_Factory,
 * so a failure resolving either repository here also stops that build.
 */
package com.garlazo.contact.usecases;

import com.garlazo.contact.UserContactRepository;
import com.garlazo.payments.data.repository.BankAccountLocalRepository;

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
public final class UserContacts_Factory implements Factory<UserContacts> {
  // Both providers stay unresolved until get, so creating the factory does not touch either
  // repository.
  private final Provider<UserContactRepository> userContactRepositoryProvider;

  private final Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider;

  private UserContacts_Factory(Provider<UserContactRepository> userContactRepositoryProvider,
      Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider) {
    this.userContactRepositoryProvider = userContactRepositoryProvider;
    this.bankAccountLocalRepositoryProvider = bankAccountLocalRepositoryProvider;
  }

  // Resolves the contact repository first, then the bank account repository, in the order the
  // constructor takes them.
  @Override
  public UserContacts get() {
    return newInstance(userContactRepositoryProvider.get(), bankAccountLocalRepositoryProvider.get());
  }

  // Entry point Dagger uses to wire this factory; the constructor is private.
  public static UserContacts_Factory create(
      Provider<UserContactRepository> userContactRepositoryProvider,
      Provider<BankAccountLocalRepository> bankAccountLocalRepositoryProvider) {
    return new UserContacts_Factory(userContactRepositoryProvider, bankAccountLocalRepositoryProvider);
  }

  // Lets callers build UserContacts from ready repositories without going through the providers.
  public static UserContacts newInstance(UserContactRepository userContactRepository,
      BankAccountLocalRepository bankAccountLocalRepository) {
    return new UserContacts(userContactRepository, bankAccountLocalRepository);
  }
}
