/*
 * Supplies an OnboardingPrefManager by giving an Android Context from contextProvider to
 * DomainModule.provideOnboardingPrefManager$app_prodRelease. create stores the module and the
 * provider. get resolves the Context and delegates to the static method, which guards against a
 * null result.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.preference.OnboardingPrefManager;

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
public final class DomainModule_ProvideOnboardingPrefManager$app_prodReleaseFactory implements Factory<OnboardingPrefManager> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private DomainModule_ProvideOnboardingPrefManager$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingPrefManager get() {
    // The Context is looked up on each get, so whichever Context the provider yields at that
    // moment is the one passed to the module.
    return provideOnboardingPrefManager$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideOnboardingPrefManager$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideOnboardingPrefManager$app_prodReleaseFactory(module, contextProvider);
  }

  public static OnboardingPrefManager provideOnboardingPrefManager$app_prodRelease(DomainModule instance, Context context) {
    // A null manager from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPrefManager$app_prodRelease(context));
  }
}
