/*
 * Builds a PayloadEncryptor from fresh AES-encryption and secure-random-string use cases on each
 * get. AppInjector caches it and feeds it to the payload generator factory.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.GetAESEncryptedPayloadUseCase;
import com.renvelia.devicefingerprint.usecases.GetSecureRandomStringUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayloadEncryptorFactory implements Factory {
  @Override
  public final Object get() {
    return new PayloadEncryptor(new GetAESEncryptedPayloadUseCase(), new GetSecureRandomStringUseCase());
  }
}
