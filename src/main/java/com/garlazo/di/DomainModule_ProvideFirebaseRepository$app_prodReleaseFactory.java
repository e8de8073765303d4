/*
 * Supplies a FirebaseRepository that DomainModule builds from an Android Context. The Context is
 * resolved from its provider each time get() runs, and the result is null-checked before it is
 * returned.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.FirebaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideFirebaseRepository$app_prodReleaseFactory implements Factory<FirebaseRepository> {
  private final DomainModule module;

  /**
   * Provides the Context passed to the module. It is not queried at construction.
   */
  private final Provider<Context> contextProvider;

  private DomainModule_ProvideFirebaseRepository$app_prodReleaseFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRepository get() {
    // No caching here: each call yields a repository from a fresh module call.
    return provideFirebaseRepository$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideFirebaseRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideFirebaseRepository$app_prodReleaseFactory(module, contextProvider);
  }

  public static FirebaseRepository provideFirebaseRepository$app_prodRelease(DomainModule instance,
      Context context) {
    FirebaseRepository repository = instance.provideFirebaseRepository$app_prodRelease(context);
    // Runs before the return, so a null from the module throws NullPointerException and is never
    // returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
