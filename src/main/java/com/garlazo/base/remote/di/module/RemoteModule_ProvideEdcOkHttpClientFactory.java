/*
 * Exposes the Named OkHttpClient made by the RemoteModule singleton to dependency injection, so it
 * can be told apart from the unqualified client of the same type. The factory keeps no state:
 * create always returns the InstanceHolder object, and get forwards to provideEdcOkHttpClient.
 */
package com.garlazo.base.remote.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteModule_ProvideEdcOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideEdcOkHttpClient();
  }

  public static RemoteModule_ProvideEdcOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideEdcOkHttpClient() {
    OkHttpClient client = RemoteModule.INSTANCE.provideEdcOkHttpClient();
    // Throws NullPointerException if the module yields null, rather than letting a null client be
    // injected.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  public static final class InstanceHolder {
    static final RemoteModule_ProvideEdcOkHttpClientFactory INSTANCE = new RemoteModule_ProvideEdcOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
