package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideLosUseCase$app_prodReleaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
