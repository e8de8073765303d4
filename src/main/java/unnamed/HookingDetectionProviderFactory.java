/*
 * Builds a HookingDetectionProvider around the NDKMappers obtained from the injected provider.
 * AppInjector uses this factory unwrapped, so each get creates a new detector, while the
 * NDKMappers it receives is the injector's cached one.
 */
package unnamed;

import com.renvelia.devicefingerprint.datacollectors.HookingDetectionProvider;
import com.renvelia.devicefingerprint.tools.NDKMappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HookingDetectionProviderFactory implements Factory {
  public final Provider mappersProvider;

  public HookingDetectionProviderFactory(Provider mappersProvider) {
    this.mappersProvider = mappersProvider;
  }

  @Override
  public final Object get() {
    NDKMappers mappers = (NDKMappers) mappersProvider.get();
    return new HookingDetectionProvider(mappers);
  }
}
