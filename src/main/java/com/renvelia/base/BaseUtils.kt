/*
 * Reports whether a package is installed by asking PackageManager for its info, and treats any
 * thrown error as not installed.
 */
package com.renvelia.base

import android.content.pm.PackageManager
import android.os.Build

internal object BaseUtils {
    fun isPackageInstalled(packageManager: PackageManager, packageName: String): Boolean =
        try {
            // API 33 and later take the PackageInfoFlags overload; older levels fall back to the
            // deprecated int-flags call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            }
            true
        } catch (t: Throwable) {
            false
        }
}
