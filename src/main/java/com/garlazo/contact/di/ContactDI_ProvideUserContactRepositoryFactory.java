/*
 * Builds a UserContactRepository on top of a UserContactStore through the ContactDI module. The
 * store type matches the output of ContactDI_ProvideContactDataStoreFactory. get() resolves it and
 * calls the static provideUserContactRepository, which rejects null. The repository is the input
 * type of ContactDI_ProvideUserContactsFactory.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.UserContactRepository;
import com.garlazo.contact.UserContactStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideUserContactRepositoryFactory implements Factory<UserContactRepository> {
  private final ContactDI module;

  private final Provider<UserContactStore> userContactStoreProvider;

  private ContactDI_ProvideUserContactRepositoryFactory(ContactDI module,
      Provider<UserContactStore> userContactStoreProvider) {
    this.module = module;
    this.userContactStoreProvider = userContactStoreProvider;
  }

  @Override
  public UserContactRepository get() {
    // The store provider is resolved only when a repository is actually requested, not when the
    // factory is created.
    return provideUserContactRepository(module, userContactStoreProvider.get());
  }

  public static ContactDI_ProvideUserContactRepositoryFactory create(ContactDI module,
      Provider<UserContactStore> userContactStoreProvider) {
    return new ContactDI_ProvideUserContactRepositoryFactory(module, userContactStoreProvider);
  }

  public static UserContactRepository provideUserContactRepository(ContactDI module,
      UserContactStore userContactStore) {
    UserContactRepository repository = module.provideUserContactRepository(userContactStore);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
