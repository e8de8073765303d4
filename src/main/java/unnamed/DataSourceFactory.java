/*
 * Creates an InstalledPackageScanner from the supplied context. AppInjector uses this factory
 * unwrapped, so each get yields a fresh scanner rather than a shared one.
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
public final class DataSourceFactory implements Factory {
  public final Provider contextProvider;

  public DataSourceFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    return new InstalledPackageScanner(context);
  }
}
