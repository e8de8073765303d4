/*
 * Answers three yes-or-no questions about the app's own manifest meta-data and the device's active
 * administrators. Each method turns any Throwable into a logged false.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

class SecurityStateChecker @Inject constructor(
    private val context: Context
) {
    fun hasSuspiciousMetadata(): Boolean {
        return try {
            val applicationInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // When the app declares no meta-data, metaData is null. Assigning it to the non-null
            // Bundle then throws, the catch handles it, and the method yields false.
            val bundle: Bundle = applicationInfo.metaData
            // Each key gets a case-sensitive substring test against two stored strings; one match
            // in any key is enough.
            bundle.keySet().any { key ->
                key.contains(`Deobfuscator$devicefingerprint$Release`.getString(-49235060708739L), ignoreCase = false) ||
                    key.contains(`Deobfuscator$devicefingerprint$Release`.getString(-49278010381699L), ignoreCase = false)
            }
        } catch (error: Throwable) {
            error.logError()
            false
        }
    }

    fun isDeviceAdminPackage(): Boolean {
        return try {
            val devicePolicyManager = context.getSystemService(
                `Deobfuscator$devicefingerprint$Release`.getString(-49316665087363L)
            ) as DevicePolicyManager?
            val firstPackage: ComponentName? = devicePolicyManager?.activeAdmins?.firstOrNull()
            // Only the first active admin is compared. activeAdmins is null when there are none,
            // which makes the comparison false.
            firstPackage?.packageName == `Deobfuscator$devicefingerprint$Release`.getString(-49454104040835L)
        } catch (error: Throwable) {
            error.logError()
            false
        }
    }

    fun isProfileOwner(): Boolean {
        return try {
            val devicePolicyManager = context.getSystemService(
                `Deobfuscator$devicefingerprint$Release`.getString(-48861398553987L)
            ) as DevicePolicyManager?
            val firstAdmin: ComponentName? = devicePolicyManager?.activeAdmins?.firstOrNull()
            val packageName: String? = firstAdmin?.packageName
            // Again only the first active admin is checked, so a profile owner listed later is
            // missed.
            packageName != null && devicePolicyManager?.isProfileOwnerApp(packageName) == true
        } catch (error: Throwable) {
            error.logError()
            false
        }
    }
}
