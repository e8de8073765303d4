/*
 * Exposes a PpobOrderFormSignalHandler as a SignalHandler through
 * AppModule.providePpobOrderFormSignalHandler. The concrete handler comes from its provider each
 * time get() runs, is handed to the module, and the module's result must be non-null. No scope is
 * recorded, so nothing is cached between requests.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.ppob.deeplink.handler.PpobOrderFormSignalHandler;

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
public final class AppModule_ProvidePpobOrderFormSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Kept as a provider so the order-form handler is created only when get() needs it.
  private final Provider<PpobOrderFormSignalHandler> handlerProvider;

  private AppModule_ProvidePpobOrderFormSignalHandlerFactory(AppModule module, Provider<PpobOrderFormSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return providePpobOrderFormSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidePpobOrderFormSignalHandlerFactory create(AppModule module, Provider<PpobOrderFormSignalHandler> handlerProvider) {
    return new AppModule_ProvidePpobOrderFormSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler providePpobOrderFormSignalHandler(AppModule instance, PpobOrderFormSignalHandler handler) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePpobOrderFormSignalHandler(handler));
  }
}
