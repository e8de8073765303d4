/*
 * Exposes the unqualified OkHttpClient made by the RemoteModule singleton to dependency injection.
 * The Singleton scope metadata lets a caching component reuse one client. create always returns
 * the stateless InstanceHolder factory, and get forwards to provideOkHttpClient.
 */
package com.garlazo.base.remote.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static RemoteModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    OkHttpClient client = RemoteModule.INSTANCE.provideOkHttpClient();
    // A null from the module ends in a NullPointerException here instead of a null injection.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  public static final class InstanceHolder {
    static final RemoteModule_ProvideOkHttpClientFactory INSTANCE = new RemoteModule_ProvideOkHttpClientFactory();

    private InstanceHolder() {}
  }
}
