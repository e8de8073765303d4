/*
 * Dagger factory with no dependencies that creates a fresh GetSecureRandomStringUseCase on every
 * get() call.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.GetSecureRandomStringUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureRandomStringFactory implements Factory<GetSecureRandomStringUseCase> {

    public static final class StaticMarker {
    }

    @Override 
    public final GetSecureRandomStringUseCase get() {
        // No instance is cached, so each caller receives its own use-case object.
        return new GetSecureRandomStringUseCase();
    }
}
