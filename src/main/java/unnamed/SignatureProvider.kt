/*
 * Returns this app's signing certificates, reading the signing-certificate history on Android P
 * and later and the deprecated signatures field on earlier versions.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

class SignatureProvider @Inject constructor(private val context: Context) {
  fun getSignatures(): Array<Signature>? {
    val signatures = emptyArray<Signature>()
    try {
      return if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
        context.packageManager
          .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
          .signingCertificateHistory
      } else {
        @Suppress("deprecation")
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
      }
    } catch (e: Throwable) {
      logError(e)
    }
    // Reached only after a caught error, so a failure yields an empty array rather than null.
    return signatures
  }
}
