/*
 * Wraps the Gson from the injected provider in a new GsonHolder on each get. AppInjector passes
 * its cached Gson, so every holder shares one instance.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GsonCollectorFactory implements Factory {
  public final Provider gsonProvider;

  public GsonCollectorFactory(Provider gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final Object get() {
    Gson gson = (Gson) gsonProvider.get();
    return new GsonHolder(gson);
  }
}
