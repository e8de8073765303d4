/*
 * Describes one input device by nullable name and vendor strings.
 */
package com.seltatra.device.models

data class InputDeviceData(
    var name_: String? = null,
    var vendor_: String? = null
)
