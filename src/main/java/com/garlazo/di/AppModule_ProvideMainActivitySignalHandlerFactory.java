/*
 * Converts a MainActivitySignalHandler into the SignalHandler type via
 * AppModule.provideMainActivitySignalHandler. The handler is obtained from its provider on every
 * get(), passed to the module, and the result must be non-null. No scope or qualifier is recorded,
 * so the factory holds only its module and provider.
 */
package com.garlazo.di;

import com.garlazo.deeplink.handler.MainActivitySignalHandler;
import com.garlazo.neuro.api.SignalHandler;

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
public final class AppModule_ProvideMainActivitySignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Kept as a provider so the handler is constructed when get() runs rather than when the factory
  // is created.
  private final Provider<MainActivitySignalHandler> handlerProvider;

  private AppModule_ProvideMainActivitySignalHandlerFactory(AppModule module, Provider<MainActivitySignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideMainActivitySignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideMainActivitySignalHandlerFactory create(AppModule module, Provider<MainActivitySignalHandler> handlerProvider) {
    return new AppModule_ProvideMainActivitySignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideMainActivitySignalHandler(AppModule instance, MainActivitySignalHandler handler) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivitySignalHandler(handler));
  }
}
