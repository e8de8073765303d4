/*
 * Supplies DefaultLoginRepository to Dagger from a LoginRemote provider and an IO dispatcher
 * provider. create() stores the two providers, and each get() reads both and hands them to
 * newInstance(), which calls the repository constructor, so every call yields a new repository.
 */
package com.garlazo.data.password.implementation;

import com.garlazo.data.password.implementation.remote.api.LoginRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class DefaultLoginRepository_Factory implements Factory<DefaultLoginRepository> {
  private final Provider<LoginRemote> loginRemoteProvider;

  /**
   * The IoDispatcher qualifier named in QualifierMetadata picks which CoroutineDispatcher binding
   * fills this slot.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultLoginRepository_Factory(Provider<LoginRemote> loginRemoteProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.loginRemoteProvider = loginRemoteProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultLoginRepository get() {
    return newInstance(loginRemoteProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultLoginRepository_Factory create(Provider<LoginRemote> loginRemoteProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultLoginRepository_Factory(loginRemoteProvider, ioDispatcherProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the repository without a
   * factory or providers.
   */
  public static DefaultLoginRepository newInstance(LoginRemote loginRemote,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultLoginRepository(loginRemote, ioDispatcher);
  }
}
