/*
 * Exposes LegacySignalHandler as a SignalHandler by routing it through
 * AppModule.provideLegacySignalHandler. The concrete handler comes from its provider on each
 * get(), and the module's output is null-checked before being returned. No scope is recorded, so
 * each request repeats both steps.
 */
package com.garlazo.di;

import com.garlazo.deeplink.handler.LegacySignalHandler;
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
public final class AppModule_ProvideLegacySignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Source of the concrete handler. It is consulted inside get() only.
  private final Provider<LegacySignalHandler> handlerProvider;

  private AppModule_ProvideLegacySignalHandlerFactory(AppModule module, Provider<LegacySignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideLegacySignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideLegacySignalHandlerFactory create(AppModule module, Provider<LegacySignalHandler> handlerProvider) {
    return new AppModule_ProvideLegacySignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideLegacySignalHandler(AppModule instance, LegacySignalHandler handler) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacySignalHandler(handler));
  }
}
