/*
 * Turns a QrisSignalHandler into a SignalHandler by calling AppModule.provideQrisSignalHandler.
 * The handler is fetched from its provider on every get(), and the module's result is checked for
 * null before being returned. No scope applies, so each request runs the full chain again.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.deeplink.handler.QrisSignalHandler;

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
public final class AppModule_ProvideQrisSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Resolved lazily, so the QRIS handler is built only when get() runs.
  private final Provider<QrisSignalHandler> handlerProvider;

  private AppModule_ProvideQrisSignalHandlerFactory(AppModule module, Provider<QrisSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideQrisSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideQrisSignalHandlerFactory create(AppModule module, Provider<QrisSignalHandler> handlerProvider) {
    return new AppModule_ProvideQrisSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideQrisSignalHandler(AppModule instance, QrisSignalHandler handler) {
    // checkNotNullFromProvides throws NullPointerException on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideQrisSignalHandler(handler));
  }
}
