/*
 * Maps the fingerprint hardware state to an integer level, turning any failure into a separate
 * error level.
 */
package unnamed;

import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.renvelia.devicefingerprint.tools.ExceptionSafeExecutorKt;

public final class FingerprintStatusProvider implements IntProvider {
  public final FingerprintManagerCompat fingerprintManager;

  public FingerprintStatusProvider(FingerprintManagerCompat fingerprintManager) {
    this.fingerprintManager = fingerprintManager;
  }

  @Override
  public final int getLevel() {
    FingerprintManagerCompat manager = this.fingerprintManager;
    int level;
    try {
      // Below SDK 23, or without hardware, the result is 1. With no prints enrolled it is 2, and
      // with prints it is 3.
      level = Build.VERSION.SDK_INT < 23 || !manager.isHardwareDetected() ? 1 : !manager.hasEnrolledFingerprints() ? 2 : 3;
    } catch (Throwable e) {
      ExceptionSafeExecutorKt.logError(e);
      level = 4;
    }
    return level;
  }
}
