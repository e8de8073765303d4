/*
 * Supplies DefaultBusinessFirebase, which takes no dependencies. The factory therefore holds no
 * state, and one shared factory serves all callers, but get still builds a new object on every
 * call.
 */
package com.garlazo.data.business.implementation.firebase.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultBusinessFirebase_Factory implements Factory<DefaultBusinessFirebase> {
  @Override
  public DefaultBusinessFirebase get() {
    return newInstance();
  }

  public static DefaultBusinessFirebase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultBusinessFirebase newInstance() {
    return new DefaultBusinessFirebase();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final DefaultBusinessFirebase_Factory INSTANCE = new DefaultBusinessFirebase_Factory();
  }
}
