/*
 * Holds the package's debuggable flag, version string and system and user application lists, all
 * nullable and defaulting to null so each can be filled in separately.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * copy() is shallow, so both copies share the same application lists.
 */
data class PackageManagerInfo(
    var isPackageDebuggable_: Boolean? = null,
    var packageVersion_: String? = null,
    var systemApplicationList_: MutableList<SystemApplication>? = null,
    var userApplicationList_: MutableList<UserApplication>? = null
) {
    /**
     * Gives the same layout as the data class default, and a null field prints as "null".
     */
    override fun toString(): String {
        return "PackageManagerInfo(isPackageDebuggable_=$isPackageDebuggable_, packageVersion_=$packageVersion_, systemApplicationList_=$systemApplicationList_, userApplicationList_=$userApplicationList_)"
    }
}
