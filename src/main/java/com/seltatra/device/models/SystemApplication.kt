/*
 * Wraps a single nullable package name, which stays null unless it is passed in or assigned later.
 */
package com.seltatra.device.models

data class SystemApplication(
    var packageName_: String? = null
)
