/*
 * Pairs an application identifier with an install path; both are nullable and default to null.
 */
package com.seltatra.device.models

data class NdkInfo(
    var applicationId_: String? = null,
    var installPath_: String? = null
)
