/*
 * Supplies a GameViewModel that DomainModule builds from a GameUseCase. The use case is resolved
 * from its provider each time get() runs, so each call can pull through the use case, repository
 * and data source chain.
 */
package com.garlazo.di;

import com.garlazo.game.usecase.GameUseCase;
import com.garlazo.game.viewmodel.GameViewModel;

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
public final class DomainModule_ProvideGameViewModelFactory implements Factory<GameViewModel> {
  private final DomainModule module;

  // Provider for the use case handed to the module. It is read once per get().
  private final Provider<GameUseCase> gameUseCaseProvider;

  private DomainModule_ProvideGameViewModelFactory(DomainModule module, Provider<GameUseCase> gameUseCaseProvider) {
    this.module = module;
    this.gameUseCaseProvider = gameUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    // Each call builds through the module again. Whether callers share one view model depends on
    // what wraps this factory, not on this class.
    return provideGameViewModel(module, gameUseCaseProvider.get());
  }

  public static DomainModule_ProvideGameViewModelFactory create(DomainModule module, Provider<GameUseCase> gameUseCaseProvider) {
    return new DomainModule_ProvideGameViewModelFactory(module, gameUseCaseProvider);
  }

  public static GameViewModel provideGameViewModel(DomainModule instance, GameUseCase gameUseCase) {
    // Rejects a null view model from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGameViewModel(gameUseCase));
  }
}
