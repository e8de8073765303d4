/*
 * Holds OS build details as nullable mutable strings, each defaulting to null, so an instance can
 * be built empty and filled one field at a time.
 */
package com.seltatra.device.models

data class OsBuildInfo(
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
    var brand_: String? = null,
) {
    /**
     * Prints every property by name, with null for any field not yet set; this override is used
     * instead of the generated data-class string, so a new constructor field needs adding here
     * too.
     */
    override fun toString(): String {
        return "OsBuildInfo(androidVersion_=$androidVersion_, fingerprint_=$fingerprint_, kernelVersion_=$kernelVersion_, manufacturerName_=$manufacturerName_, modelName_=$modelName_, sdkVersion_=$sdkVersion_, board_=$board_, device_=$device_, host_=$host_, product_=$product_, brand_=$brand_)"
    }
}
