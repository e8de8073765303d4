package unnamed;

import com.renvelia.devicefingerprint.models.EncryptedDeviceData;

/**
 * Receives the encrypted payload together with the EncryptionRequest it came from and a string.
 */
public interface EncryptedDataCallback {
    void onDataEncrypted(EncryptedDeviceData encryptedDeviceData, EncryptionRequest encryptionRequest, String str);
}
