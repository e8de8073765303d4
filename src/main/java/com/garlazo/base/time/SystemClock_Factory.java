/*
 * Stateless Dagger factory for SystemClock with no inputs. The shared factory returned by create()
 * still builds a new SystemClock on each get().
 */
package com.garlazo.base.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemClock_Factory implements Factory<SystemClock> {
  @Override
  public SystemClock get() {
    return newInstance();
  }

  public static SystemClock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemClock newInstance() {
    return new SystemClock();
  }

  // Lazy holder: the JVM creates INSTANCE once, on first access, under class-initialization
  // locking.
  public static final class InstanceHolder {
    static final SystemClock_Factory INSTANCE = new SystemClock_Factory();

    private InstanceHolder() {}
  }
}
