/*
 * Reads the host app's label and version through the Context's package manager, returning an empty
 * string whenever a lookup throws.
 */
package com.renvelia.base

import android.content.Context
import android.content.pm.PackageInfo

class AppInfo(val context: Context) {

    fun getAppName(): String =
        try {
            context.applicationInfo.loadLabel(context.packageManager).toString()
        } catch (ignore: Throwable) {
            ""
        }

    fun getAppVersion(): String =
        try {
            // A failed lookup leaves this null, so the result is "+" alone; a package with version
            // name 1.2 and code 7 gives "1.2+7".
            var versionInfo: PackageInfo? = null
            try {
                versionInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (ignore: Throwable) {
            }

            (versionInfo?.versionName ?: "") + "+" +
                (versionInfo?.versionCode?.toString() ?: "")
        } catch (ignore: Throwable) {
            ""
        }
}
