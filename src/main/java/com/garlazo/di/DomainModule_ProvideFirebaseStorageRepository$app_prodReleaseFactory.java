/*
 * Supplies a FirebaseStorageRepository from DomainModule. The repository needs no inputs, so get()
 * simply calls the module through the static provide method, which rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FirebaseStorageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideFirebaseStorageRepository$app_prodReleaseFactory implements Factory<FirebaseStorageRepository> {
  /**
   * The only state this factory holds. It is set once and read on each get().
   */
  private final DomainModule module;

  private DomainModule_ProvideFirebaseStorageRepository$app_prodReleaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorageRepository get() {
    // Each call asks the module again, and nothing is kept between calls.
    return provideFirebaseStorageRepository$app_prodRelease(module);
  }

  public static DomainModule_ProvideFirebaseStorageRepository$app_prodReleaseFactory create(
      DomainModule module) {
    return new DomainModule_ProvideFirebaseStorageRepository$app_prodReleaseFactory(module);
  }

  public static FirebaseStorageRepository provideFirebaseStorageRepository$app_prodRelease(
      DomainModule instance) {
    FirebaseStorageRepository repository = instance.provideFirebaseStorageRepository$app_prodRelease();
    // A null repository throws NullPointerException here, before the return.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
