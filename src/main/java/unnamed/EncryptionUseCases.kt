package unnamed

import com.renvelia.devicefingerprint.usecases.CleanPublicKeyUseCase
import com.renvelia.devicefingerprint.usecases.GetRSAEncryptedStringUseCase
import javax.inject.Inject

/**
 * Container for the app's encryption use cases.
 *
 * @param deviceDataEncryptionUseCase The use case responsible for encrypting device data.
 * @param getRSAEncryptedStringUseCase The use case responsible for generating RSA-encrypted strings.
 * @param cleanPublicKeyUseCase The use case responsible for cleaning public keys.
 */
class EncryptionUseCases @Inject constructor(
    val deviceDataEncryptionUseCase: PayloadEncryptor,
    val getRSAEncryptedStringUseCase: GetRSAEncryptedStringUseCase,
    val cleanPublicKeyUseCase: CleanPublicKeyUseCase
)
