/*
 * Supplies an AutoRecordUseCase by asking DomainModule to build one. The factory needs no other
 * dependency, so get() calls the module directly through the static provide method, and that
 * method refuses a null result.
 */
package com.garlazo.di;

import com.garlazo.domain.config.AutoRecordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DomainModule_ProvideAutoRecordUseCase$app_prodReleaseFactory implements Factory<AutoRecordUseCase> {
  // The module whose provide method builds the use case. It is set once in the constructor and
  // only read after that.
  private final DomainModule module;

  private DomainModule_ProvideAutoRecordUseCase$app_prodReleaseFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public AutoRecordUseCase get() {
    // Nothing is stored between calls, so each get() returns whatever the module hands back on
    // that call.
    return provideAutoRecordUseCase$app_prodRelease(module);
  }

  public static DomainModule_ProvideAutoRecordUseCase$app_prodReleaseFactory create(DomainModule module) {
    return new DomainModule_ProvideAutoRecordUseCase$app_prodReleaseFactory(module);
  }

  public static AutoRecordUseCase provideAutoRecordUseCase$app_prodRelease(DomainModule instance) {
    // If the module returns null, Dagger's Preconditions throws a NullPointerException here, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoRecordUseCase$app_prodRelease());
  }
}
