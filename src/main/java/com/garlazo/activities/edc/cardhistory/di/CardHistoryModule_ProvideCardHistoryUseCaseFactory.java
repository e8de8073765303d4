package com.garlazo.activities.edc.cardhistory.di;

import com.garlazo.activities.edc.cardhistory.data.repository.CardHistoryRepository;
import com.garlazo.activities.edc.cardhistory.usecase.CardTransactionHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that produces a CardTransactionHistoryUseCase from a CardHistoryRepository by
 * calling the module's provideCardHistoryUseCase. get draws a repository from its provider each
 * time and passes it, together with the stored module, to the static method. Because that method
 * applies the null check, get and direct static calls behave the same way, and create is the only
 * public way to build the factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardHistoryModule_ProvideCardHistoryUseCaseFactory implements Factory<CardTransactionHistoryUseCase> {
  private final CardHistoryModule module;

  private final Provider<CardHistoryRepository> repositoryProvider;

  private CardHistoryModule_ProvideCardHistoryUseCaseFactory(CardHistoryModule module,
      Provider<CardHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CardTransactionHistoryUseCase get() {
    // No result is cached here, so each get returns whatever the module builds from a newly
    // provided repository.
    return provideCardHistoryUseCase(module, repositoryProvider.get());
  }

  public static CardHistoryModule_ProvideCardHistoryUseCaseFactory create(CardHistoryModule module,
      Provider<CardHistoryRepository> repositoryProvider) {
    return new CardHistoryModule_ProvideCardHistoryUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static so the use case can be built from a module and repository without a factory.
   * Preconditions.checkNotNullFromProvides is applied to the result before it is returned.
   */
  public static CardTransactionHistoryUseCase provideCardHistoryUseCase(CardHistoryModule instance,
      CardHistoryRepository repository) {
    CardTransactionHistoryUseCase useCase = instance.provideCardHistoryUseCase(repository);
    // A null use case from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
