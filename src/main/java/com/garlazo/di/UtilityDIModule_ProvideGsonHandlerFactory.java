/*
 * Supplies the GsonHandler that UtilityDIModule builds from an Android Context. get() takes a
 * Context from contextProvider and passes it to the static provideGsonHandler, which calls the
 * module and throws instead of returning null. The factory stores no result, so keeping one
 * instance, as the singleton scope metadata records, is up to the component.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.activities.marketing.GsonHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UtilityDIModule_ProvideGsonHandlerFactory implements Factory<GsonHandler> {
  private final UtilityDIModule module;

  // A Provider, so the Context is looked up at each get() rather than captured when the factory is
  // built.
  private final Provider<Context> contextProvider;

  private UtilityDIModule_ProvideGsonHandlerFactory(UtilityDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GsonHandler get() {
    return provideGsonHandler(module, contextProvider.get());
  }

  public static UtilityDIModule_ProvideGsonHandlerFactory create(UtilityDIModule module, Provider<Context> contextProvider) {
    return new UtilityDIModule_ProvideGsonHandlerFactory(module, contextProvider);
  }

  // Public and static, so it can be called directly with a Context.
  public static GsonHandler provideGsonHandler(UtilityDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonHandler(context));
  }
}
