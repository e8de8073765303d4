package com.garlazo.appsflyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppsFlyerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  // Each call returns the boxed result of KeyModule.provide, which is always true.
  @Override
  public Object get() {
    return AppsFlyerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
  }
}
