/*
 * Creates a new NDKMappers with no inputs. AppInjector takes the factory from InstanceHolder and
 * caches the result, so one NDKMappers is reused.
 */
package unnamed;

import com.renvelia.devicefingerprint.tools.NDKMappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NDKMappersFactory implements Factory {
  @Override
  public final Object get() {
    return new NDKMappers();
  }

  public static final class InstanceHolder {
    public static final NDKMappersFactory INSTANCE = new NDKMappersFactory();
  }
}
