package com.garlazo.activities.edc.cardhistory.di;

import com.garlazo.activities.edc.cardhistory.data.api.CardTransactionHistoryApi;
import com.garlazo.activities.edc.cardhistory.data.repository.CardHistoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that turns a CardTransactionHistoryApi into a CardHistoryRepository through the
 * module's provideCardHistoryRepository. It holds one module and an API provider for its whole
 * life, and get resolves the API afresh on every call before delegating to the static method. The
 * private constructor leaves create as the only way to build the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardHistoryModule_ProvideCardHistoryRepositoryFactory implements Factory<CardHistoryRepository> {
  private final CardHistoryModule module;

  private final Provider<CardTransactionHistoryApi> apiProvider;

  private CardHistoryModule_ProvideCardHistoryRepositoryFactory(CardHistoryModule module,
      Provider<CardTransactionHistoryApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CardHistoryRepository get() {
    // The API provider is called on each get, so one API instance is shared only if that provider
    // shares it.
    return provideCardHistoryRepository(module, apiProvider.get());
  }

  public static CardHistoryModule_ProvideCardHistoryRepositoryFactory create(CardHistoryModule module,
      Provider<CardTransactionHistoryApi> apiProvider) {
    return new CardHistoryModule_ProvideCardHistoryRepositoryFactory(module, apiProvider);
  }

  /**
   * Static entry point that calls the module directly. The repository passes through
   * Preconditions.checkNotNullFromProvides before being handed back.
   */
  public static CardHistoryRepository provideCardHistoryRepository(CardHistoryModule instance,
      CardTransactionHistoryApi api) {
    CardHistoryRepository repository = instance.provideCardHistoryRepository(api);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
