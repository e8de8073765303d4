/*
 * Supplies the dispatcher bound under the IoDispatcher qualifier by calling CoroutineModule and
 * rejecting null. The factory has no fields, so every create() call returns the one InstanceHolder
 * instance, and each get() runs the module method again through the static provideIoDispatcher.
 */
package com.garlazo.base.coroutine.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static CoroutineModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module method ends in a NullPointerException here rather than later in a
  // consumer.
  public static CoroutineDispatcher provideIoDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideIoDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutineModule_ProvideIoDispatcherFactory INSTANCE = new CoroutineModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
