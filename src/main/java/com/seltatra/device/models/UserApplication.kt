/*
 * Records one application by its package name, which stays null until set.
 */
package com.seltatra.device.models

data class UserApplication(var packageName_: String? = null)
