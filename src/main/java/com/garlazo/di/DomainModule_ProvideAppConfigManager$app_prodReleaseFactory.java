/*
 * Supplies AppConfigManager by passing a Context into
 * DomainModule.provideAppConfigManager$app_prodRelease. The Context is pulled from its provider on
 * each get(), and the manager returned by the module must be non-null. No scope or qualifier is
 * recorded, so this class calls the module again on every request and keeps no manager itself.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.preference.AppConfigManager;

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
public final class DomainModule_ProvideAppConfigManager$app_prodReleaseFactory implements Factory<AppConfigManager> {
  private final DomainModule module;

  // Unqualified Context provider. It is resolved inside get() rather than when the factory is
  // created.
  private final Provider<Context> contextProvider;

  private DomainModule_ProvideAppConfigManager$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigManager get() {
    // The Context is obtained first and passed straight to the module method together with the
    // stored module instance.
    return provideAppConfigManager$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideAppConfigManager$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideAppConfigManager$app_prodReleaseFactory(module, contextProvider);
  }

  public static AppConfigManager provideAppConfigManager$app_prodRelease(DomainModule instance, Context context) {
    // If the module returns null, NullPointerException is thrown instead of handing out a missing
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigManager$app_prodRelease(context));
  }
}
