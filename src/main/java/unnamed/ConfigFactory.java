/*
 * Looks up the PreferenceStore for the current context and Environment through AppModule2's static
 * provideEnvironmentHolder on every get. It fails fast when that lookup returns null.
 */
package unnamed;

import android.content.Context;

import com.renvelia.base.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfigFactory implements Factory {
  public final Provider contextProvider;

  public final InstanceFactory environmentFactory;

  public ConfigFactory(AppModule2 appModule, Provider contextProvider, InstanceFactory environmentFactory) {
    this.contextProvider = contextProvider;
    this.environmentFactory = environmentFactory;
  }

  @Override
  public final Object get() {
    // Both inputs are read at call time, from the context provider and from the Environment fixed
    // in the InstanceFactory.
    PreferenceStore preferenceStore = AppModule2.provideEnvironmentHolder((Context) contextProvider.get(), (Environment) environmentFactory.get());
    // Throws NullPointerException rather than handing a null store to the consumer.
    Preconditions.checkNotNullFromProvides(preferenceStore);
    return preferenceStore;
  }
}
