/*
 * Publishes an NgBusinessProfileSignalHandler as a SignalHandler through
 * AppModule.provideNgBusinessProfileSignalHandler. get() first asks the provider for the concrete
 * handler, then lets the module return the SignalHandler, which is checked for null. Without a
 * recorded scope, each get() repeats the whole sequence and no result is cached.
 */
package com.garlazo.di;

import com.garlazo.activities.profile.deeplink.handler.NgBusinessProfileSignalHandler;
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
public final class AppModule_ProvideNgBusinessProfileSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Supplies the concrete handler lazily. Nothing is built until get() calls it.
  private final Provider<NgBusinessProfileSignalHandler> handlerProvider;

  private AppModule_ProvideNgBusinessProfileSignalHandlerFactory(AppModule module, Provider<NgBusinessProfileSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideNgBusinessProfileSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideNgBusinessProfileSignalHandlerFactory create(AppModule module, Provider<NgBusinessProfileSignalHandler> handlerProvider) {
    return new AppModule_ProvideNgBusinessProfileSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideNgBusinessProfileSignalHandler(AppModule instance, NgBusinessProfileSignalHandler handler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNgBusinessProfileSignalHandler(handler));
  }
}
