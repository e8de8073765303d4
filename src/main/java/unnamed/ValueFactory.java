/*
 * Creates a new AndroidBuildInfo with no inputs on each get. AppInjector uses the InstanceHolder
 * singleton and caches the result as mapperProvider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValueFactory implements Factory {
  @Override
  public final Object get() {
    return new AndroidBuildInfo();
  }

  public static final class InstanceHolder {
    public static final ValueFactory INSTANCE = new ValueFactory();
  }
}
