/*
 * Supplies the coroutine dispatcher bound under the DefaultDispatcher qualifier by calling the
 * CoroutineModule singleton and rejecting a null result. The factory keeps no state, so create()
 * hands back one shared instance from InstanceHolder, and get() just forwards to the static
 * provider method.
 */
package com.garlazo.base.coroutine.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static CoroutineModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so callers can get the dispatcher without a factory instance; checkNotNullFromProvides
  // throws a NullPointerException if the module method returns null.
  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = CoroutineModule.INSTANCE.provideDefaultDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    /**
     * Built only when InstanceHolder is first touched, which is the first create() call, and
     * reused after that.
     */
    static final CoroutineModule_ProvideDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
