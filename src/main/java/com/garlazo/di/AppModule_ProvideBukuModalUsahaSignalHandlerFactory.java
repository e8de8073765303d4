package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory type, so get() returns Object and any caller has to cast.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBukuModalUsahaSignalHandlerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
