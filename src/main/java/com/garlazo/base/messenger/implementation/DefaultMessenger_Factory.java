/*
 * Supplies DefaultMessenger objects from a factory that holds no fields. create reuses the single
 * instance kept in InstanceHolder, and every get call goes through newInstance to construct a
 * fresh DefaultMessenger with its no-argument constructor.
 */
package com.garlazo.base.messenger.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultMessenger_Factory implements Factory<DefaultMessenger> {
  @Override
  public DefaultMessenger get() {
    return newInstance();
  }

  public static DefaultMessenger_Factory create() {
    // Returns the same object on every call, since nothing varies per caller.
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMessenger newInstance() {
    return new DefaultMessenger();
  }

  public static final class InstanceHolder {
    static final DefaultMessenger_Factory INSTANCE = new DefaultMessenger_Factory();

    private InstanceHolder() {}
  }
}
