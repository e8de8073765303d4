/*
 * Builds a new InstalledPackageChecker from the injected context on each get. AppInjector caches
 * it behind packageInfoProvider, so one checker is shared.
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
public final class PackageInfoFactory implements Factory {
  public final Provider contextProvider;

  public PackageInfoFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new InstalledPackageChecker(context);
  }
}
