/*
 * Exposes the CoroutineScope produced by AppModule.provideAppCoroutineScope. The metadata marks it
 * Singleton-scoped and qualified with AppScope. get() asks the module again on every call and does
 * not cache the result itself, and the value passes a non-null check before it is returned.
 */
package com.garlazo.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.garlazo.di.AppScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideAppCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AppModule module;

  private AppModule_ProvideAppCoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // The module passed to create is reused on every call, so any state the module keeps is shared
    // across all scopes obtained here.
    return provideAppCoroutineScope(module);
  }

  public static AppModule_ProvideAppCoroutineScopeFactory create(AppModule module) {
    return new AppModule_ProvideAppCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideAppCoroutineScope(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing scope fails here instead of inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppCoroutineScope());
  }
}
