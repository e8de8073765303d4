/*
 * Turns a Context into the app's Application object by delegating to AppModule.provideApplication.
 * The Context is pulled from its provider each time get() runs. The annotation records the
 * ApplicationContext qualifier, so the Context used is the application-context binding rather than
 * another Context. No scope is recorded, so nothing is kept between calls.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  private AppModule_ProvideApplicationFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    // The Context provider is resolved first and its result is passed straight into the module
    // method, so a failure in that provider stops the call before the module is reached.
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module, Provider<Context> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule instance, Context app) {
    // A null from the module method raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(app));
  }
}
