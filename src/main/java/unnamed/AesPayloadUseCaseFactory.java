/*
 * Dagger factory with no inputs that builds a new GetAESEncryptedPayloadUseCase on every get.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.GetAESEncryptedPayloadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AesPayloadUseCaseFactory implements Factory {
    @Override
    public Object get() {
        // Each call makes a fresh instance and nothing is cached here.
        return new GetAESEncryptedPayloadUseCase();
    }

    public static final class Holder {
    }
}
