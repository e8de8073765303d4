/*
 * Supplies a FirestoreRepository from DomainModule, with no other inputs. get() defers to the
 * static provide method, which checks the module's result for null.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FirestoreRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideFirestoreRepository$app_prodReleaseFactory implements Factory<FirestoreRepository> {
  /**
   * The module that builds the repository. It is assigned once in the constructor.
   */
  private final DomainModule module;

  private DomainModule_ProvideFirestoreRepository$app_prodReleaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public FirestoreRepository get() {
    // Every call produces whatever the module returns on that call.
    return provideFirestoreRepository$app_prodRelease(module);
  }

  public static DomainModule_ProvideFirestoreRepository$app_prodReleaseFactory create(
      DomainModule module) {
    return new DomainModule_ProvideFirestoreRepository$app_prodReleaseFactory(module);
  }

  public static FirestoreRepository provideFirestoreRepository$app_prodRelease(
      DomainModule instance) {
    FirestoreRepository repository = instance.provideFirestoreRepository$app_prodRelease();
    // Throws NullPointerException before the return if the module gives null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
