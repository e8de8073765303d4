/*
 * Builds a SettingsDataSourceImpl from a ContentResolver and the application context, reading both
 * from their providers on each get.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.renvelia.devicefingerprint.datacollectors.SettingsDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsDataSourceFactory implements Factory {
  /**
   * Its output is cast to ContentResolver, so it must yield one. AppInjector passes its
   * sharedPreferencesProvider here.
   */
  public final Provider resolverProvider;

  public final Provider contextProvider;

  public SettingsDataSourceFactory(Provider resolverProvider, Provider contextProvider) {
    this.resolverProvider = resolverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ContentResolver resolver = (ContentResolver) resolverProvider.get();
    Context context = (Context) contextProvider.get();
    return new SettingsDataSourceImpl(resolver, context);
  }
}
