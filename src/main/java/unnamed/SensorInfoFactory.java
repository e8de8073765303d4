/*
 * Builds an AndroidMemoryInfo from the injected context on each get. AppInjector caches it behind
 * sensorInfoProvider, so one instance is reused per injector.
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
public final class SensorInfoFactory implements Factory {
  public final Provider contextProvider;

  public SensorInfoFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new AndroidMemoryInfo(context);
  }
}
