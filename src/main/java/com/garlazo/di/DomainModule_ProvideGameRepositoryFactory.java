/*
 * Supplies a GameRepository by giving a GameDataSource to DomainModule's provideGameRepository.
 * The data source is resolved from its provider inside get(), and the repository is null-checked
 * before it is returned.
 */
package com.garlazo.di;

import com.garlazo.game.repository.GameDataSource;
import com.garlazo.game.repository.GameRepository;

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
public final class DomainModule_ProvideGameRepositoryFactory implements Factory<GameRepository> {
  private final DomainModule module;

  // Provider for the game data source. It is queried once per get().
  private final Provider<GameDataSource> gameDataSourceProvider;

  private DomainModule_ProvideGameRepositoryFactory(DomainModule module, Provider<GameDataSource> gameDataSourceProvider) {
    this.module = module;
    this.gameDataSourceProvider = gameDataSourceProvider;
  }

  @Override
  public GameRepository get() {
    // The data source is resolved first. If its provider throws, the module is never called.
    return provideGameRepository(module, gameDataSourceProvider.get());
  }

  // Only records the module and provider, so no data source is created at this point.
  public static DomainModule_ProvideGameRepositoryFactory create(DomainModule module, Provider<GameDataSource> gameDataSourceProvider) {
    return new DomainModule_ProvideGameRepositoryFactory(module, gameDataSourceProvider);
  }

  public static GameRepository provideGameRepository(DomainModule instance, GameDataSource gameDataSource) {
    // Throws NullPointerException through Dagger's Preconditions if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGameRepository(gameDataSource));
  }
}
