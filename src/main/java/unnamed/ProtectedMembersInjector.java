/*
 * Members injector for DeviceFingerprintReporter whose injectMembers does nothing;
 * ProtectedProviderFactory sets the reporter's fields.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProtectedMembersInjector implements MembersInjector<DeviceFingerprintReporter> {
  @Override
  public void injectMembers(DeviceFingerprintReporter instance) {}
}
