/*
 * Dagger members injector for Verifier whose injectMembers leaves the given instance unchanged.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VerifyMembersInjector implements MembersInjector<Verifier> {

    @Override
    public void injectMembers(Verifier instance) {
        // No members to inject.
    }
}
