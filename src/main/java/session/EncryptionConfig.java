package session;

/**
 * The liveness flow's process-wide "encryption active" value, which BoardingLivenessActivity saves
 * under "liveness_enc_active" and restores after the activity is recreated.
 */
public final class EncryptionConfig {

    public static String encActive = "";

    private EncryptionConfig() {
    }

    public static void setEncActive(String value) {
        encActive = value;
    }
}
