/*
 * Supplies UserTransactionRemoteStore objects by passing a FirebaseFirestore from a provider to
 * the TransactionDI module. The get method does the Firestore lookup and hands it with the module
 * to the static provide method, whose non-null check guards the result.
 * UserTransactionRemoteDataStore_Factory calls a constructor directly, but this route lets the
 * module decide what is returned for the remote store type.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.data.remote.UserTransactionRemoteStore;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDI_ProvideUserTransactionRemoteStoreFactory implements Factory<UserTransactionRemoteStore> {
  private final TransactionDI module;

  /**
   * This is kept as a provider so Firestore is obtained only when get runs, not when the factory
   * is created.
   */
  private final Provider<FirebaseFirestore> fireStoreProvider;

  private TransactionDI_ProvideUserTransactionRemoteStoreFactory(TransactionDI module,
      Provider<FirebaseFirestore> fireStoreProvider) {
    this.module = module;
    this.fireStoreProvider = fireStoreProvider;
  }

  @Override
  public UserTransactionRemoteStore get() {
    return provideUserTransactionRemoteStore(module, fireStoreProvider.get());
  }

  public static TransactionDI_ProvideUserTransactionRemoteStoreFactory create(TransactionDI module,
      Provider<FirebaseFirestore> fireStoreProvider) {
    return new TransactionDI_ProvideUserTransactionRemoteStoreFactory(module, fireStoreProvider);
  }

  /**
   * The module method receives the Firestore as given. Its return value passes through
   * Preconditions.checkNotNullFromProvides before being handed back.
   */
  public static UserTransactionRemoteStore provideUserTransactionRemoteStore(TransactionDI instance,
      FirebaseFirestore fireStore) {
    UserTransactionRemoteStore userTransactionRemoteStore = instance.provideUserTransactionRemoteStore(fireStore);
    // A null store from the module throws a NullPointerException at this line.
    Preconditions.checkNotNullFromProvides(userTransactionRemoteStore);
    return userTransactionRemoteStore;
  }
}
