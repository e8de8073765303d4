/*
 * Creates a BackendConfigLocalDataSource from a Context and an Environment, reading both from
 * their providers when get() runs. Every call returns a fresh object, so sharing depends on the
 * caller's wrapper.
 */
package com.renvelia.backendconfig.data.local;

import android.content.Context;

import com.renvelia.base.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalStorageFactory implements Factory<BackendConfigLocalDataSource> {
  /**
   * The field is typed as Factory, but the constructor only accepts an InstanceFactory, so the
   * Context here is a fixed value bound when the graph was built.
   */
  public final Factory<Context> contextProvider;

  public final Provider<Environment> environmentProvider;

  public LocalStorageFactory(InstanceFactory<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BackendConfigLocalDataSource get() {
    Context context = contextProvider.get();
    Environment environment = environmentProvider.get();
    return new BackendConfigLocalDataSource(context, environment);
  }
}
