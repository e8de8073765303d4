/*
 * Creates a new AdvertisingIdProvider from the context given by the injected provider on each get.
 * AppInjector wraps this factory in DoubleCheck, so one instance is built and then reused.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdvertisingIdProviderFactory implements Factory {
  public final Provider contextProvider;

  public AdvertisingIdProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new AdvertisingIdProvider(context);
  }
}
