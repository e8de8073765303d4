package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * This class is supposed to hold web information; for the moment we only use [userAgent_].
 */
class WebInfo(
    var userAgent_: String? = null
)
