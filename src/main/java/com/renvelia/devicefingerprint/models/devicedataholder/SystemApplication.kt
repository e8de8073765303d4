/*
 * Holds a package name and install time, defaulting to null and -1.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class SystemApplication(var packageName_: String? = null, val installTime: Long = -1L) {}
