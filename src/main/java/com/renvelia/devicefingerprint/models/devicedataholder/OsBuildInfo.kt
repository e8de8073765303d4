package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * OsBuildInfo information holder class that has information for SDK version, Brand name and various os build info.
 */
class OsBuildInfo(
        var androidVersion_: String? = null,
        var fingerprint_: String? = null,
        var kernelVersion_: String? = null,
        var manufacturerName_: String? = null,
        var modelName_: String? = null,
        var sdkVersion_: String? = null,
        var board_: String? = null,
        var device_: String? = null,
        var host_: String? = null,
        var product_: String? = null,
        var brand_: String? = null
)
