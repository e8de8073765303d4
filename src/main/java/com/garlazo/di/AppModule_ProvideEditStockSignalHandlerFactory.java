package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements raw Factory, so get() is typed Object and callers cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideEditStockSignalHandlerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
