/*
 * Builds DefaultAppRepository objects from six injected Providers. create stores the providers,
 * and each get call pulls one value from every provider and hands them to newInstance, which runs
 * the constructor. No instance is kept here, so every get yields a new repository. The two Pin
 * providers share a type and are told apart only by the AppSessionSyncPin and AppSetupPin
 * qualifiers, so their positions in every parameter list must stay matched.
 */
package com.garlazo.data.app.implementation;

import android.content.Context;

import com.garlazo.base.matrix.api.Matrix;
import com.garlazo.base.pin.api.Pin;
import com.garlazo.internal.config.OAuthCredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the binding as unscoped. The qualified inputs are the application
 * Context, the two Pin kinds and the IO dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.garlazo.base.pin.di.qualifier.AppSessionSyncPin",
    "com.garlazo.base.pin.di.qualifier.AppSetupPin",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class DefaultAppRepository_Factory implements Factory<DefaultAppRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private final Provider<Matrix> matrixProvider;

  // Holds the AppSessionSyncPin-qualified Pin. It has the same type as appSetupPinProvider, so
  // swapping the two would still compile but would pass each pin into the other's slot.
  private final Provider<Pin> appSessionSyncPinProvider;

  private final Provider<Pin> appSetupPinProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultAppRepository_Factory(Provider<Context> contextProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider, Provider<Matrix> matrixProvider,
      Provider<Pin> appSessionSyncPinProvider, Provider<Pin> appSetupPinProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
    this.matrixProvider = matrixProvider;
    this.appSessionSyncPinProvider = appSessionSyncPinProvider;
    this.appSetupPinProvider = appSetupPinProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultAppRepository get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order. A
    // provider that throws stops the build before the constructor runs.
    return newInstance(contextProvider.get(), oauthCredentialsProvider.get(), matrixProvider.get(), appSessionSyncPinProvider.get(), appSetupPinProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultAppRepository_Factory create(Provider<Context> contextProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider, Provider<Matrix> matrixProvider,
      Provider<Pin> appSessionSyncPinProvider, Provider<Pin> appSetupPinProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultAppRepository_Factory(contextProvider, oauthCredentialsProvider, matrixProvider, appSessionSyncPinProvider, appSetupPinProvider, ioDispatcherProvider);
  }

  public static DefaultAppRepository newInstance(Context context, OAuthCredentials oauthCredentials,
      Matrix matrix, Pin appSessionSyncPin, Pin appSetupPin, CoroutineDispatcher ioDispatcher) {
    return new DefaultAppRepository(context, oauthCredentials, matrix, appSessionSyncPin, appSetupPin, ioDispatcher);
  }
}
