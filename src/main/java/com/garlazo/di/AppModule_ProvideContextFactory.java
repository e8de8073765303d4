/*
 * Derives a plain Context from the Application object through AppModule.provideContext. The
 * Application is taken from its provider on each get(). The Singleton scope recorded in the
 * annotation expects one shared result, although this class stores none itself. With no qualifier
 * recorded, this is the unqualified Context binding.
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private AppModule_ProvideContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Obtaining the Application first means this binding depends on whatever provider supplies
    // Application, which in turn may depend on a Context.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    // A null returned by the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
