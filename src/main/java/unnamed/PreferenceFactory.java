/*
 * Builds a SensorInfoCollector from the injected context on each get. AppInjector caches the
 * result under preferenceProvider and passes it into the device fingerprint factory.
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
public final class PreferenceFactory implements Factory {
  public final Provider contextProvider;

  public PreferenceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new SensorInfoCollector(context);
  }
}
