/*
 * Supplies a FeaturePrefManager that DomainModule creates from an Android Context. The Context is
 * pulled from its provider at each get(), and the manager returned by the module is checked for
 * null.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.preference.FeaturePrefManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideFeaturePrefManager$app_prodReleaseFactory implements Factory<FeaturePrefManager> {
  private final DomainModule module;

  // Provides the Context given to the module. It is queried once per get() call.
  private final Provider<Context> contextProvider;

  private DomainModule_ProvideFeaturePrefManager$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturePrefManager get() {
    // Each call asks the module again. Whether two calls share one manager depends on the module
    // or on what wraps this factory, not on this class.
    return provideFeaturePrefManager$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideFeaturePrefManager$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideFeaturePrefManager$app_prodReleaseFactory(module, contextProvider);
  }

  public static FeaturePrefManager provideFeaturePrefManager$app_prodRelease(DomainModule instance, Context context) {
    // Throws NullPointerException through Dagger's Preconditions if the module's method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePrefManager$app_prodRelease(context));
  }
}
