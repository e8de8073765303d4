package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesLosDataSourceFactory implements Factory {
  // Implements raw Factory, so get is typed to return Object; warnings suppressed.
  @Override
  public final Object get() {
    throw null;
  }
}
