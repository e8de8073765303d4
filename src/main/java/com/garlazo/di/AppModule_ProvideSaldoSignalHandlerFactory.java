/*
 * Exposes a SaldoSignalHandler under the SignalHandler type through
 * AppModule.provideSaldoSignalHandler. get() obtains the concrete handler from its provider, lets
 * the module produce the SignalHandler, and rejects a null result. With no scope or qualifier
 * recorded, no instance is cached here.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.deeplink.handler.SaldoSignalHandler;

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
public final class AppModule_ProvideSaldoSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Provider of the concrete saldo handler, called only within get().
  private final Provider<SaldoSignalHandler> handlerProvider;

  private AppModule_ProvideSaldoSignalHandlerFactory(AppModule module, Provider<SaldoSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideSaldoSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideSaldoSignalHandlerFactory create(AppModule module, Provider<SaldoSignalHandler> handlerProvider) {
    return new AppModule_ProvideSaldoSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideSaldoSignalHandler(AppModule instance, SaldoSignalHandler handler) {
    // NullPointerException is raised if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSaldoSignalHandler(handler));
  }
}
