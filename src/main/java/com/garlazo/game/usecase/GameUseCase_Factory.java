/*
 * Supplies GameUseCase objects by chaining onto the repository binding. Each get() pulls a
 * GameRepository from the stored provider, possibly triggering a repository build through
 * GameRepository_Factory, and passes it to newInstance(). Nothing is cached, so repeated get()
 * calls produce separate use cases.
 */
package com.garlazo.game.usecase;

import com.garlazo.game.repository.GameRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameUseCase_Factory implements Factory<GameUseCase> {
  private final Provider<GameRepository> gameRepositoryProvider;

  private GameUseCase_Factory(Provider<GameRepository> gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GameUseCase get() {
    return newInstance(gameRepositoryProvider.get());
  }

  public static GameUseCase_Factory create(Provider<GameRepository> gameRepositoryProvider) {
    return new GameUseCase_Factory(gameRepositoryProvider);
  }

  /**
   * Static entry point that lets callers holding a repository build a use case directly, skipping
   * the provider.
   */
  public static GameUseCase newInstance(GameRepository gameRepository) {
    return new GameUseCase(gameRepository);
  }
}
