/*
 * Builds the InventoryRepository by passing an application Context into
 * AppModule.provideInventoryRepository. The Context provider is resolved on every get(). The
 * annotations record Singleton scope and the ApplicationContext qualifier, so one repository is
 * expected app-wide, tied to the application-level Context; this class itself calls the module
 * anew each time.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.InventoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideInventoryRepositoryFactory implements Factory<InventoryRepository> {
  private final AppModule module;

  // Provider of the ApplicationContext-qualified Context. It is read only when get() runs, not at
  // wiring time.
  private final Provider<Context> applicationContextProvider;

  private AppModule_ProvideInventoryRepositoryFactory(AppModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public InventoryRepository get() {
    return provideInventoryRepository(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideInventoryRepositoryFactory create(AppModule module, Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideInventoryRepositoryFactory(module, applicationContextProvider);
  }

  public static InventoryRepository provideInventoryRepository(AppModule instance, Context applicationContext) {
    // The repository returned by the module must not be null, or NullPointerException is thrown
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryRepository(applicationContext));
  }
}
