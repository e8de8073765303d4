/*
 * Builds a UserContactStore from an AppDatabase through the ContactDI module, and rejects a null
 * result. The caller sets it up with create(). Each get() then pulls an AppDatabase from the
 * provider and hands it to the static provideContactDataStore. UserContactStore is the input type
 * taken by ContactDI_ProvideUserContactRepositoryFactory.
 */
package com.garlazo.contact.di;

import com.garlazo.contact.UserContactStore;
import com.garlazo.database.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDI_ProvideContactDataStoreFactory implements Factory<UserContactStore> {
  private final ContactDI module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private ContactDI_ProvideContactDataStoreFactory(ContactDI module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserContactStore get() {
    // Nothing is cached here, so every get() asks both the provider and the module again.
    return provideContactDataStore(module, appDatabaseProvider.get());
  }

  public static ContactDI_ProvideContactDataStoreFactory create(ContactDI module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ContactDI_ProvideContactDataStoreFactory(module, appDatabaseProvider);
  }

  public static UserContactStore provideContactDataStore(ContactDI module,
      AppDatabase appDatabase) {
    UserContactStore store = module.provideContactDataStore(appDatabase);
    // Throws a NullPointerException if the module returned null, so callers of get() never receive
    // null.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
