/*
 * Supplies GameRepository objects to Dagger. create() wraps a GameDataSource provider, and each
 * get() asks that provider for a data source and hands it to newInstance(), which calls the
 * constructor. No instance is cached here, so every get() returns a new repository.
 */
package com.garlazo.game.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameRepository_Factory implements Factory<GameRepository> {
  /**
   * This provider is read on each get() rather than once in the constructor, so the data source is
   * resolved when a repository is built.
   */
  private final Provider<GameDataSource> gameDataSourceProvider;

  private GameRepository_Factory(Provider<GameDataSource> gameDataSourceProvider) {
    this.gameDataSourceProvider = gameDataSourceProvider;
  }

  @Override
  public GameRepository get() {
    return newInstance(gameDataSourceProvider.get());
  }

  public static GameRepository_Factory create(Provider<GameDataSource> gameDataSourceProvider) {
    return new GameRepository_Factory(gameDataSourceProvider);
  }

  public static GameRepository newInstance(GameDataSource gameDataSource) {
    return new GameRepository(gameDataSource);
  }
}
