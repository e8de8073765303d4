/*
 * Holds a mutable package name and a read-only install time that defaults to -1.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class BApplicationInfo(
        var packageName_: String? = null,
        val installTime: Long = -1L,
) {}
