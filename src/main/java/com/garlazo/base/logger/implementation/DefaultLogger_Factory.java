/*
 * Supplies DefaultLogger objects that need no dependencies. create always returns the one shared
 * factory held by InstanceHolder, and get delegates to newInstance, so each get call constructs a
 * separate DefaultLogger.
 */
package com.garlazo.base.logger.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultLogger_Factory implements Factory<DefaultLogger> {
  @Override
  public DefaultLogger get() {
    return newInstance();
  }

  public static DefaultLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultLogger newInstance() {
    return new DefaultLogger();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when create first touches InstanceHolder and the JVM initializes the class.
     */
    static final DefaultLogger_Factory INSTANCE = new DefaultLogger_Factory();

    private InstanceHolder() {}
  }
}
