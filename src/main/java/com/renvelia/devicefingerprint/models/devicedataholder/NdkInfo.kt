package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Ndk Info holder class that has information for Android application id, and installed path for a package.
 */
class NdkInfo(var applicationId_: String? = null, var installPath_: String? = null)
