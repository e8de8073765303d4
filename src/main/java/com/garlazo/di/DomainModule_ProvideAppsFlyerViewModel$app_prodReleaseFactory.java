package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declared as a raw Factory, so get() yields Object and callers must cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideAppsFlyerViewModel$app_prodReleaseFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
