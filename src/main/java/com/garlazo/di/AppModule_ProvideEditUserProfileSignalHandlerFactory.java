/*
 * Publishes an EditUserProfileSignalHandler under the SignalHandler type by passing it through
 * AppModule.provideEditUserProfileSignalHandler. The handler is fetched from its provider on each
 * get() rather than once at creation. The module's return value must be non-null or the call
 * fails. No scope or qualifier applies, so nothing is reused between calls.
 */
package com.garlazo.di;

import com.garlazo.activities.profile.deeplink.handler.EditUserProfileSignalHandler;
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
public final class AppModule_ProvideEditUserProfileSignalHandlerFactory implements Factory<SignalHandler> {
  private final AppModule module;

  // Delivers the concrete profile handler on demand; keeping a provider instead of an instance
  // defers its construction until get().
  private final Provider<EditUserProfileSignalHandler> handlerProvider;

  private AppModule_ProvideEditUserProfileSignalHandlerFactory(AppModule module, Provider<EditUserProfileSignalHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SignalHandler get() {
    return provideEditUserProfileSignalHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvideEditUserProfileSignalHandlerFactory create(AppModule module, Provider<EditUserProfileSignalHandler> handlerProvider) {
    return new AppModule_ProvideEditUserProfileSignalHandlerFactory(module, handlerProvider);
  }

  public static SignalHandler provideEditUserProfileSignalHandler(AppModule instance, EditUserProfileSignalHandler handler) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting a null handler be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserProfileSignalHandler(handler));
  }
}
