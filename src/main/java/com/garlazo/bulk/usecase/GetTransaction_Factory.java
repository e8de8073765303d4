/*
 * Supplies GetTransaction, whose only dependency is a UserTransactionRepository pulled from a
 * provider when get() runs. The final provider field is the factory's only state.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.bulk.repository.UserTransactionRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTransaction_Factory implements Factory<GetTransaction> {
  private final Provider<UserTransactionRepository> userTransactionRepositoryProvider;

  private GetTransaction_Factory(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider) {
    this.userTransactionRepositoryProvider = userTransactionRepositoryProvider;
  }

  @Override
  public GetTransaction get() {
    // Nothing is cached: each call asks the provider for a repository and wraps it in a new
    // GetTransaction. The newInstance method below does the same with a repository the caller
    // supplies.
    return newInstance(userTransactionRepositoryProvider.get());
  }

  public static GetTransaction_Factory create(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider) {
    return new GetTransaction_Factory(userTransactionRepositoryProvider);
  }

  public static GetTransaction newInstance(UserTransactionRepository userTransactionRepository) {
    return new GetTransaction(userTransactionRepository);
  }
}
