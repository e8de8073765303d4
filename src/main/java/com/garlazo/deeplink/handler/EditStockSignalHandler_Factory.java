/*
 * Produces EditStockSignalHandler instances that need no dependencies. One shared factory comes
 * from create, and a new handler is made on each get().
 */
package com.garlazo.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditStockSignalHandler_Factory implements Factory<EditStockSignalHandler> {
  @Override
  public EditStockSignalHandler get() {
    return newInstance();
  }

  public static EditStockSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditStockSignalHandler newInstance() {
    return new EditStockSignalHandler();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that happen once.
   */
  public static final class InstanceHolder {
    public static final EditStockSignalHandler_Factory INSTANCE = new EditStockSignalHandler_Factory();
  }
}
