/*
 * Supplies an AccurateTimeProvider built from the Context that the provider returns. get() creates
 * a new one on every call and leaves caching to whatever wraps this factory.
 */
package com.renvelia.backendconfig;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContextClockFactory implements Factory<AccurateTimeProvider> {
  public final Provider<Context> contextProvider;

  public ContextClockFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccurateTimeProvider get() {
    // The Context is fetched on each get() rather than stored at construction.
    Context context = this.contextProvider.get();
    return new AccurateTimeProvider(context);
  }
}
