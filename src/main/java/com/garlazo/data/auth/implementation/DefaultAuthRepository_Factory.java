/*
 * Builds DefaultAuthRepository objects. create wraps providers for Matrix, AuthRemote and the IO
 * dispatcher, and each get resolves all three once and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so each get makes a new repository.
 */
package com.garlazo.data.auth.implementation;

import com.garlazo.base.matrix.api.Matrix;
import com.garlazo.data.auth.implementation.remote.api.AuthRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher input carries a qualifier, IoDispatcher. The empty scope means no shared
 * instance.
 */
@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class DefaultAuthRepository_Factory implements Factory<DefaultAuthRepository> {
  private final Provider<Matrix> matrixProvider;

  private final Provider<AuthRemote> authRemoteProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultAuthRepository_Factory(Provider<Matrix> matrixProvider,
      Provider<AuthRemote> authRemoteProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.matrixProvider = matrixProvider;
    this.authRemoteProvider = authRemoteProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultAuthRepository get() {
    // Every provider is asked again on each call, so whether the Matrix or AuthRemote given here
    // is shared depends on those providers, not on this factory.
    return newInstance(matrixProvider.get(), authRemoteProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultAuthRepository_Factory create(Provider<Matrix> matrixProvider,
      Provider<AuthRemote> authRemoteProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultAuthRepository_Factory(matrixProvider, authRemoteProvider, ioDispatcherProvider);
  }

  public static DefaultAuthRepository newInstance(Matrix matrix, AuthRemote authRemote,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultAuthRepository(matrix, authRemote, ioDispatcher);
  }
}
