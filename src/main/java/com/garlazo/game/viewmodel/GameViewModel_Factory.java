/*
 * Supplies GameViewModel objects, the last step of the data source, repository, use case and view
 * model chain. get() resolves a GameUseCase from its provider and constructs the view model
 * through newInstance(). No instance is kept, so each get() yields a fresh view model.
 */
package com.garlazo.game.viewmodel;

import com.garlazo.game.usecase.GameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameUseCase> gameUseCaseProvider;

  private GameViewModel_Factory(Provider<GameUseCase> gameUseCaseProvider) {
    this.gameUseCaseProvider = gameUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    return newInstance(gameUseCaseProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameUseCase> gameUseCaseProvider) {
    return new GameViewModel_Factory(gameUseCaseProvider);
  }

  public static GameViewModel newInstance(GameUseCase gameUseCase) {
    return new GameViewModel(gameUseCase);
  }
}
