/*
 * Creates a NetworkInfoProvider from the context returned by the injected provider on each get.
 * AppInjector wraps this factory in DoubleCheck, so the collector is built lazily on first use and
 * then reused.
 */
package unnamed;

import android.content.Context;

import com.renvelia.devicefingerprint.datacollectors.NetworkInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkInfoProviderFactory implements Factory {
  public final Provider contextProvider;

  public NetworkInfoProviderFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new NetworkInfoProvider(context);
  }
}
