/*
 * Supplies SaveCashTransactions, built from a UserTransactionRepository, a CashTransactionMapper
 * and a GenerateUniqueId. All three arrive as providers stored by create(). get() resolves them
 * and newInstance assembles the object, and SaveBulkTransaction's factory takes a provider of the
 * result.
 */
package com.garlazo.bulk.usecase;

import com.garlazo.bulk.mapper.CashTransactionMapper;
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
    "rawtypes"
})
public final class SaveCashTransactions_Factory implements Factory<SaveCashTransactions> {
  private final Provider<UserTransactionRepository> userTransactionRepositoryProvider;

  private final Provider<CashTransactionMapper> mapperProvider;

  // Each get() asks for its own GenerateUniqueId. Whether it is the same object used elsewhere
  // depends on the provider.
  private final Provider<GenerateUniqueId> generateUniqueIdProvider;

  private SaveCashTransactions_Factory(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider,
      Provider<CashTransactionMapper> mapperProvider,
      Provider<GenerateUniqueId> generateUniqueIdProvider) {
    this.userTransactionRepositoryProvider = userTransactionRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.generateUniqueIdProvider = generateUniqueIdProvider;
  }

  @Override
  public SaveCashTransactions get() {
    // Resolves the repository, then the mapper, then the id generator. The values go to the
    // constructor unchanged and unchecked.
    return newInstance(userTransactionRepositoryProvider.get(), mapperProvider.get(), generateUniqueIdProvider.get());
  }

  public static SaveCashTransactions_Factory create(
      Provider<UserTransactionRepository> userTransactionRepositoryProvider,
      Provider<CashTransactionMapper> mapperProvider,
      Provider<GenerateUniqueId> generateUniqueIdProvider) {
    return new SaveCashTransactions_Factory(userTransactionRepositoryProvider, mapperProvider, generateUniqueIdProvider);
  }

  public static SaveCashTransactions newInstance(
      UserTransactionRepository userTransactionRepository, CashTransactionMapper mapper,
      GenerateUniqueId generateUniqueId) {
    // Bypasses the providers for callers that already hold all three parts.
    return new SaveCashTransactions(userTransactionRepository, mapper, generateUniqueId);
  }
}
