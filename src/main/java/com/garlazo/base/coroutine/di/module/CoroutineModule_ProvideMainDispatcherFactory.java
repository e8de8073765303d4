/*
 * Supplies the dispatcher bound under the MainDispatcher qualifier through CoroutineModule's
 * provider method. It holds no dependencies, so one lazily built InstanceHolder instance is
 * returned by every create() call, and get() delegates to the static method that checks the
 * result.
 */
package com.garlazo.base.coroutine.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static CoroutineModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again; this class caches nothing, and a null result throws a
  // NullPointerException.
  public static CoroutineDispatcher provideMainDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideMainDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final CoroutineModule_ProvideMainDispatcherFactory INSTANCE = new CoroutineModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
