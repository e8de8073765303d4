package com.garlazo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Declared as a raw Factory, so get() yields Object and any caller casts.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidePaymentCheckoutSignalHandlerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
