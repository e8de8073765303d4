/*
 * Holds metadata for one installed package: install, update and modification times, label,
 * installer, uid, split APK directories, and optional stats and declared permissions.
 */
package com.renvelia.base.models

import androidx.annotation.Keep

@Keep
data class ApponomicsAppInfo(var packageName: String,
                             var firstInstallTime: Long,
                             var lastUpdateTime: Long,
                             var lastModifiedTime: Long,
                             var stats: List<String>?,
                             val appLabel: String,
                             val installerPackage: String?,
                             val uid: Int,
                             val splitApkDirs: List<String>,
                             val declaredPermissions:List<String>?)
