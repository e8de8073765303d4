package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.renvelia.base.BaseUtils
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

/**
 * Checks if any specified packages are installed on the device.
 *
 * This class holds a list of package names to check for, and provides a method for
 * determining if any of them are installed on the device.
 */
class InstalledPackageChecker @Inject constructor(context: Context) {
    private val packageManager: PackageManager = context.packageManager

    /**
     * Checks if any of the specified packages are installed on the device.
     *
     * @return Returns `true` if any of the specified packages are installed, `false` otherwise.
     */
    fun isAnyPackageInstalled(): Boolean {
        // The result stays false unless a listed package is found. With an empty list the loop
        // never runs, so the result is false.
        var containsStr = false

        try {
            for (packageName in knownPackages) {
                if (BaseUtils.isPackageInstalled(packageManager, packageName)) {
                    containsStr = true
                    // The check stops at the first installed package, so list order decides how
                    // many lookups run.
                    break
                }
            }
        } catch (throwable: Throwable) {
            // A throw can only happen before any match, since a match breaks at once. A failure
            // therefore yields false.
            logError(throwable)
        }

        return containsStr
    }

    /**
     * The package names to check for; the list is empty.
     */
    companion object {
        private val knownPackages = listOf<String>()
    }
}
