/*
 * Dagger factory for CoroutineMediator; every get() builds a new object, so the singleton scope in
 * the metadata is left to the component holding this factory.
 */
package com.garlazo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoroutineMediator_Factory implements Factory<CoroutineMediator> {
  @Override
  public CoroutineMediator get() {
    return newInstance();
  }

  public static CoroutineMediator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineMediator newInstance() {
    return new CoroutineMediator();
  }

  /**
   * The factory keeps no state, so one holder-initialised instance is shared by every create()
   * call.
   */
  public static final class InstanceHolder {
    public static final CoroutineMediator_Factory INSTANCE = new CoroutineMediator_Factory();
  }
}
