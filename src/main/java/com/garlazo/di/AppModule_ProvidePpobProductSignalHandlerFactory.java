/*
 * Makes a PpobProductSignalHandler available as a SignalHandler via
 * AppModule.providePpobProductSignalHandler. get() pulls the handler from its provider, passes it
 * to the module, and returns the result only after a non-null check. No scope is recorded, so this
 * class keeps nothing between calls.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.ppob.deeplink.handler.PpobProductSignalHandler;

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
public final class AppModule_ProvidePpobProductSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Provider of the concrete product handler, read only inside get().
  private final Provider<PpobProductSignalHandler> handlerProvider;

  private AppModule_ProvidePpobProductSignalHandlerFactory(AppModule module, Provider<PpobProductSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return providePpobProductSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidePpobProductSignalHandlerFactory create(AppModule module, Provider<PpobProductSignalHandler> handlerProvider) {
    return new AppModule_ProvidePpobProductSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler providePpobProductSignalHandler(AppModule instance, PpobProductSignalHandler handler) {
    // A null result from the module method leads to NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePpobProductSignalHandler(handler));
  }
}
