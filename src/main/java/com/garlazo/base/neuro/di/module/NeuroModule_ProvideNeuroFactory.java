/*
 * Exposes the Neuro object built by the NeuroModule singleton to dependency injection and
 * null-checks it before returning it. The factory itself has no state, so create always returns
 * the shared InstanceHolder instance.
 */
package com.garlazo.base.neuro.di.module;

import com.garlazo.neuro.api.Neuro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NeuroModule_ProvideNeuroFactory implements Factory<Neuro> {
  @Override
  public Neuro get() {
    return provideNeuro();
  }

  public static NeuroModule_ProvideNeuroFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Neuro provideNeuro() {
    Neuro neuro = NeuroModule.INSTANCE.provideNeuro();
    // Throws NullPointerException if the module returned null, so a null Neuro never reaches an
    // injection site.
    Preconditions.checkNotNullFromProvides(neuro);
    return neuro;
  }

  public static final class InstanceHolder {
    static final NeuroModule_ProvideNeuroFactory INSTANCE = new NeuroModule_ProvideNeuroFactory();

    private InstanceHolder() {}
  }
}
