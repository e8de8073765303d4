/*
 * Publishes a WebViewSignalHandler as a SignalHandler through
 * AppModule.provideWebViewSignalHandler. The concrete handler is fetched from its provider
 * whenever get() runs, and the module's result must be non-null before it is returned. No scope is
 * recorded, so every request repeats both the fetch and the module call.
 */
package com.garlazo.di;

import com.garlazo.deeplink.handler.WebViewSignalHandler;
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
public final class AppModule_ProvideWebViewSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Provider of the web-view handler, read only inside get().
  private final Provider<WebViewSignalHandler> handlerProvider;

  private AppModule_ProvideWebViewSignalHandlerFactory(AppModule module, Provider<WebViewSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideWebViewSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideWebViewSignalHandlerFactory create(AppModule module, Provider<WebViewSignalHandler> handlerProvider) {
    return new AppModule_ProvideWebViewSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideWebViewSignalHandler(AppModule instance, WebViewSignalHandler handler) {
    // A null from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewSignalHandler(handler));
  }
}
