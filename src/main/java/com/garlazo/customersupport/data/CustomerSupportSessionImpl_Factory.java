/*
 * Supplies CustomerSupportSessionImpl through a factory with no dependencies and no state, so
 * create() hands out one shared factory held in InstanceHolder.
 */
package com.garlazo.customersupport.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportSessionImpl_Factory implements Factory<CustomerSupportSessionImpl> {
  @Override
  public CustomerSupportSessionImpl get() {
    return newInstance();
  }

  public static CustomerSupportSessionImpl_Factory create() {
    // INSTANCE is built when InstanceHolder is first loaded, so the JVM's class initialization
    // rules make it thread-safe and lazy.
    return InstanceHolder.INSTANCE;
  }

  public static CustomerSupportSessionImpl newInstance() {
    // Every call returns a new session; this method does not reuse sessions across the singleton
    // scope.
    return new CustomerSupportSessionImpl();
  }

  public static final class InstanceHolder {
    public static final CustomerSupportSessionImpl_Factory INSTANCE = new CustomerSupportSessionImpl_Factory();
  }
}
