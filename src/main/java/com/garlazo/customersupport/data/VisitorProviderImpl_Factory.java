/*
 * Builds VisitorProviderImpl from the application Context, the binding marked by the
 * ApplicationContext qualifier. create() stores the Context provider, and each get() resolves it
 * and passes it to newInstance.
 */
package com.garlazo.customersupport.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VisitorProviderImpl_Factory implements Factory<VisitorProviderImpl> {
  private final Provider<Context> contextProvider;

  private VisitorProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VisitorProviderImpl get() {
    // The Context is looked up on every get() instead of being cached, so this factory keeps no
    // reference to it beyond the provider.
    return newInstance(contextProvider.get());
  }

  public static VisitorProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new VisitorProviderImpl_Factory(contextProvider);
  }

  public static VisitorProviderImpl newInstance(Context context) {
    return new VisitorProviderImpl(context);
  }
}
