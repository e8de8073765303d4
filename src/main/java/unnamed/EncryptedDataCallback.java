package unnamed;

import com.renvelia.devicefingerprint.models.EncryptedDeviceData;

/**
 * Receives the encrypted payload together with the callback of the request it came from and the credential id.
 */
public interface EncryptedDataCallback {
    void onDataEncrypted(EncryptedDeviceData encryptedDeviceData, FingerprintResultCallback encryptionRequest, String str);
}
