package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory: get() returns Object, so consumers must cast it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideGameRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
