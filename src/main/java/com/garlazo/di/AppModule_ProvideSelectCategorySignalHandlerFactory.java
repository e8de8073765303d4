/*
 * Adapts a SelectCategorySignalHandler to the SignalHandler type via
 * AppModule.provideSelectCategorySignalHandler. On each get() the handler is requested from its
 * provider, passed to the module, and the returned SignalHandler is checked for null. No scope is
 * recorded, so this factory holds only its module and provider and caches no results.
 */
package com.garlazo.di;

import com.garlazo.deeplink.handler.SelectCategorySignalHandler;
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
public final class AppModule_ProvideSelectCategorySignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Supplies the category handler on demand, deferring its construction until get().
  private final Provider<SelectCategorySignalHandler> handlerProvider;

  private AppModule_ProvideSelectCategorySignalHandlerFactory(AppModule module, Provider<SelectCategorySignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideSelectCategorySignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideSelectCategorySignalHandlerFactory create(AppModule module, Provider<SelectCategorySignalHandler> handlerProvider) {
    return new AppModule_ProvideSelectCategorySignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideSelectCategorySignalHandler(AppModule instance, SelectCategorySignalHandler handler) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectCategorySignalHandler(handler));
  }
}
