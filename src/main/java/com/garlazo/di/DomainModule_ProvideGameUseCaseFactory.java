/*
 * Builds a GameUseCase around a GameRepository through DomainModule. The repository comes from its
 * provider when get() runs, so one call here can also set off the repository factory and the data
 * source beneath it.
 */
package com.garlazo.di;

import com.garlazo.game.repository.GameRepository;
import com.garlazo.game.usecase.GameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideGameUseCaseFactory implements Factory<GameUseCase> {
  private final DomainModule module;

  // Provider for the repository. It is read on each get().
  private final Provider<GameRepository> gameRepositoryProvider;

  private DomainModule_ProvideGameUseCaseFactory(DomainModule module, Provider<GameRepository> gameRepositoryProvider) {
    this.module = module;
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameUseCase get() {
    // Resolves the repository, then asks the module for a use case. Nothing is cached between
    // calls.
    return provideGameUseCase(module, gameRepositoryProvider.get());
  }

  public static DomainModule_ProvideGameUseCaseFactory create(DomainModule module, Provider<GameRepository> gameRepositoryProvider) {
    return new DomainModule_ProvideGameUseCaseFactory(module, gameRepositoryProvider);
  }

  public static GameUseCase provideGameUseCase(DomainModule instance, GameRepository gameRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGameUseCase(gameRepository));
  }
}
