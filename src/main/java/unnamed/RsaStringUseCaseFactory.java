/*
 * Dagger factory that builds a GetRSAEncryptedStringUseCase around a newly made
 * CleanPublicKeyUseCase on every get, rather than taking that dependency from a provider.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.CleanPublicKeyUseCase;
import com.renvelia.devicefingerprint.usecases.GetRSAEncryptedStringUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RsaStringUseCaseFactory implements Factory {
    @Override
    public Object get() {
        return new GetRSAEncryptedStringUseCase(new CleanPublicKeyUseCase());
    }
}
