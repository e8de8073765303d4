package com.garlazo.payments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A raw Factory whose get returns KeyModule.provide boxed as a Boolean, so callers receive Object
 * rather than boolean.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssistPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return AssistPageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
