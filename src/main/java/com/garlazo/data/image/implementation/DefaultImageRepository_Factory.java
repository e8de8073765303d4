/*
 * Builds DefaultImageRepository objects from three Providers: the application Context, the
 * ImageFirebase source and the IO dispatcher. create wraps them, and each get resolves all three
 * once and passes them to newInstance, which calls the constructor. No instance is kept, so each
 * get returns a new repository.
 */
package com.garlazo.data.image.implementation;

import android.content.Context;

import com.garlazo.data.image.implementation.firebase.api.ImageFirebase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Context and dispatcher are the qualified inputs, ApplicationContext and IoDispatcher, so an
 * unqualified Context binding would not satisfy contextProvider.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class DefaultImageRepository_Factory implements Factory<DefaultImageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageFirebase> imageFirebaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultImageRepository_Factory(Provider<Context> contextProvider,
      Provider<ImageFirebase> imageFirebaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.imageFirebaseProvider = imageFirebaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultImageRepository get() {
    return newInstance(contextProvider.get(), imageFirebaseProvider.get(), ioDispatcherProvider.get());
  }

  // create is the only route to a factory because the constructor is private. It stores the
  // providers without calling them, so no dependency is resolved until get.
  public static DefaultImageRepository_Factory create(Provider<Context> contextProvider,
      Provider<ImageFirebase> imageFirebaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultImageRepository_Factory(contextProvider, imageFirebaseProvider, ioDispatcherProvider);
  }

  public static DefaultImageRepository newInstance(Context context, ImageFirebase imageFirebase,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultImageRepository(context, imageFirebase, ioDispatcher);
  }
}
