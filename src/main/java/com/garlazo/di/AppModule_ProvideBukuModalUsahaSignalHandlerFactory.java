/*
 * Adapts a concrete BukuModalUsahaSignalHandler to the general SignalHandler type by passing it
 * through AppModule.provideBukuModalUsahaSignalHandler. The concrete handler comes from its own
 * provider, fetched anew on each get(), and the module's result is null-checked before it reaches
 * callers. No scope or qualifier is recorded, so this factory caches nothing.
 */
package com.garlazo.di;

import com.garlazo.deeplink.handler.BukuModalUsahaSignalHandler;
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
public final class AppModule_ProvideBukuModalUsahaSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Resolved lazily inside get(), not when create wires the factory, so building this factory does
  // not build a handler.
  private final Provider<BukuModalUsahaSignalHandler> handlerProvider;

  private AppModule_ProvideBukuModalUsahaSignalHandlerFactory(AppModule module, Provider<BukuModalUsahaSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideBukuModalUsahaSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideBukuModalUsahaSignalHandlerFactory create(AppModule module, Provider<BukuModalUsahaSignalHandler> handlerProvider) {
    return new AppModule_ProvideBukuModalUsahaSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideBukuModalUsahaSignalHandler(AppModule instance, BukuModalUsahaSignalHandler handler) {
    // Throws NullPointerException if the module returns null for the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideBukuModalUsahaSignalHandler(handler));
  }
}
