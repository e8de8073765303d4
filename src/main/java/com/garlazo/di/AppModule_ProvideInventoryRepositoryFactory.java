package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declared as a raw Factory, so get() gives Object and callers cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideInventoryRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
