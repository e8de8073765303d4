package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory, so get() is typed Object and any use needs a cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSaldoSignalHandlerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
