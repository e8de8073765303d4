/*
 * Routes a PpobProductDetailsSignalHandler through
 * AppModule.providePpobProductDetailsSignalHandler to obtain a SignalHandler. On each get() the
 * concrete handler is requested from its provider, then the module's return value is checked for
 * null and returned. With no recorded scope or qualifier, repeated calls repeat every step.
 */
package com.garlazo.di;

import com.garlazo.neuro.api.SignalHandler;
import com.garlazo.payments.ppob.deeplink.handler.PpobProductDetailsSignalHandler;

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
public final class AppModule_ProvidePpobProductDetailsSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Supplies the product-details handler lazily; it is not consulted when create builds the
  // factory.
  private final Provider<PpobProductDetailsSignalHandler> handlerProvider;

  private AppModule_ProvidePpobProductDetailsSignalHandlerFactory(AppModule module, Provider<PpobProductDetailsSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return providePpobProductDetailsSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidePpobProductDetailsSignalHandlerFactory create(AppModule module, Provider<PpobProductDetailsSignalHandler> handlerProvider) {
    return new AppModule_ProvidePpobProductDetailsSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler providePpobProductDetailsSignalHandler(AppModule instance, PpobProductDetailsSignalHandler handler) {
    // Throws NullPointerException if the module returns null for this handler.
    return Preconditions.checkNotNullFromProvides(instance.providePpobProductDetailsSignalHandler(handler));
  }
}
