/*
 * Dagger factory that bundles three encryption use cases into an EncryptionUseCases. The
 * PayloadEncryptor comes from a provider, the GetRSAEncryptedStringUseCase from an
 * RsaStringUseCaseFactory, and the CleanPublicKeyUseCase is created directly.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.CleanPublicKeyUseCase;
import com.renvelia.devicefingerprint.usecases.GetRSAEncryptedStringUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RsaEncryptorFactory implements Factory<EncryptionUseCases> {
    public final Provider<PayloadEncryptor> payloadEncryptorProvider;
    public final RsaStringUseCaseFactory rsaUseCaseFactory;

    public RsaEncryptorFactory(Provider<PayloadEncryptor> provider, RsaStringUseCaseFactory rsaStringUseCaseFactory) {
        this.payloadEncryptorProvider = provider;
        this.rsaUseCaseFactory = rsaStringUseCaseFactory;
    }

    @Override
    public final EncryptionUseCases get() {
        // The RsaStringUseCaseFactory result is cast at run time, so an object of another type
        // throws ClassCastException. A new CleanPublicKeyUseCase is made on every call.
        return new EncryptionUseCases(this.payloadEncryptorProvider.get(), (GetRSAEncryptedStringUseCase) this.rsaUseCaseFactory.get(), new CleanPublicKeyUseCase());
    }
}
