/*
 * Builds a DisplayInfo from the provider's context on each get. AppInjector caches the result
 * behind batteryProvider, so only one DisplayInfo exists per injector.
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
public final class BatteryInfoFactory implements Factory {
  public final Provider contextProvider;

  public BatteryInfoFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new DisplayInfo(context);
  }
}
