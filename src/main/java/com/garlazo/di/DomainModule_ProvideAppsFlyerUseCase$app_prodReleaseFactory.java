package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory type, so get() returns Object and any caller must cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideAppsFlyerUseCase$app_prodReleaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
