/*
 * Supplies ImplicitSchemeDeepLinkHandler objects for Dagger from a Provider of Neuro. create wraps
 * the provider, and each get asks it for a Neuro and passes that to newInstance, which calls the
 * handler's constructor.
 */
package com.garlazo.setup;

import com.garlazo.neuro.api.Neuro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImplicitSchemeDeepLinkHandler_Factory implements Factory<ImplicitSchemeDeepLinkHandler> {
  private final Provider<Neuro> neuroProvider;

  // Private, so instances come only from create.
  private ImplicitSchemeDeepLinkHandler_Factory(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public ImplicitSchemeDeepLinkHandler get() {
    return newInstance(neuroProvider.get());
  }

  public static ImplicitSchemeDeepLinkHandler_Factory create(Provider<Neuro> neuroProvider) {
    return new ImplicitSchemeDeepLinkHandler_Factory(neuroProvider);
  }

  public static ImplicitSchemeDeepLinkHandler newInstance(Neuro neuro) {
    return new ImplicitSchemeDeepLinkHandler(neuro);
  }
}
