/*
 * Supplies UserContactRepo objects to Dagger from a UserContactStore provider. create keeps the
 * provider unresolved, and every get() resolves it and builds a new repo through newInstance.
 * Callers already holding a store can use newInstance directly.
 */
package com.garlazo.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserContactRepo_Factory implements Factory<UserContactRepo> {
  private final Provider<UserContactStore> userContactStoreProvider;

  private UserContactRepo_Factory(Provider<UserContactStore> userContactStoreProvider) {
    this.userContactStoreProvider = userContactStoreProvider;
  }

  @Override
  public UserContactRepo get() {
    // Builds a new UserContactRepo per call around whatever store the provider returns at that
    // moment.
    return newInstance(userContactStoreProvider.get());
  }

  public static UserContactRepo_Factory create(
      Provider<UserContactStore> userContactStoreProvider) {
    return new UserContactRepo_Factory(userContactStoreProvider);
  }

  public static UserContactRepo newInstance(UserContactStore userContactStore) {
    return new UserContactRepo(userContactStore);
  }
}
