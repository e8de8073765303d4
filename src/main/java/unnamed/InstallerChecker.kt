/*
 * Reports whether the package manager names one of two listed store packages as this app's
 * installer.
 */
package unnamed

import android.content.Context
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

internal class InstallerChecker @Inject constructor(private val context: Context) {

    fun isInstalledFromStore(): Boolean {
        return try {
            val validInstallers = arrayListOf("com.android.vending",
                    "com.google.android.feedback")

            val installer = context.packageManager.getInstallerPackageName(context.packageName)

            // A null installer name gives false before the list is searched; any exception also
            // ends in false.
            installer != null && validInstallers.contains(installer)
        } catch (e: Throwable) {
            logError(e)
            false
        }
    }
}
