/*
 * Creates a new InjectedDefaults with no dependencies on every get; its InstanceHolder holds no
 * instance.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SuperFactory implements Factory {
  @Override
  public final Object get() {
    return new InjectedDefaults();
  }

  public static final class InstanceHolder {}
}
