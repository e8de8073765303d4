/*
 * Builds a LocationInfoProvider from the application context and the IO coroutine dispatcher on
 * each get.
 */
package unnamed;

import android.content.Context;

import com.renvelia.devicefingerprint.datacollectors.LocationInfoProvider;
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationInfoProviderFactory implements Factory {
  public final Provider contextProvider;

  /**
   * In AppInjector this is the same cached dispatcher handed to the core and the reporter, so
   * location work runs on that shared dispatcher.
   */
  public final Provider dispatcherProvider;

  public LocationInfoProviderFactory(Provider contextProvider, Provider dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every get, context first and then dispatcher.
    Context context = (Context) contextProvider.get();
    IOCoroutineDispatcher dispatcher = (IOCoroutineDispatcher) dispatcherProvider.get();
    return new LocationInfoProvider(context, dispatcher);
  }
}
