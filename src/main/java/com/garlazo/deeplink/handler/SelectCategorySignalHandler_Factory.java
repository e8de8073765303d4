/*
 * Supplies SelectCategorySignalHandler objects, which need nothing injected. create always returns
 * the same factory object, and every get() makes a fresh handler through newInstance.
 */
package com.garlazo.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCategorySignalHandler_Factory implements Factory<SelectCategorySignalHandler> {
  @Override
  public SelectCategorySignalHandler get() {
    return newInstance();
  }

  public static SelectCategorySignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectCategorySignalHandler newInstance() {
    return new SelectCategorySignalHandler();
  }

  /**
   * Because nested class initialization is lazy and runs once per class loader, INSTANCE is
   * created on first use without explicit locking.
   */
  public static final class InstanceHolder {
    public static final SelectCategorySignalHandler_Factory INSTANCE = new SelectCategorySignalHandler_Factory();
  }
}
