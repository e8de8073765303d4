/*
 * Wraps an EditStockSignalHandler into a SignalHandler by calling
 * AppModule.provideEditStockSignalHandler. The concrete handler is requested from its provider on
 * every get(), passed to the module, and checked for null before being returned. With no scope
 * recorded, repeated calls repeat the whole chain.
 */
package com.garlazo.di;

import com.garlazo.deeplink.handler.EditStockSignalHandler;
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
public final class AppModule_ProvideEditStockSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Supplies the concrete handler. It is only touched inside get(), so create performs no
  // construction.
  private final Provider<EditStockSignalHandler> handlerProvider;

  private AppModule_ProvideEditStockSignalHandlerFactory(AppModule module, Provider<EditStockSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideEditStockSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideEditStockSignalHandlerFactory create(AppModule module, Provider<EditStockSignalHandler> handlerProvider) {
    return new AppModule_ProvideEditStockSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideEditStockSignalHandler(AppModule instance, EditStockSignalHandler handler) {
    // NullPointerException is thrown if the module method returns null instead of a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideEditStockSignalHandler(handler));
  }
}
