/*
 * Builds a DeviceSecurityProbe from the context returned by the injected provider. AppInjector
 * caches it behind switchProvider, so one probe serves the injector.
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
public final class SwitchFactory implements Factory {
  public final Provider contextProvider;

  public SwitchFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new DeviceSecurityProbe(context);
  }
}
