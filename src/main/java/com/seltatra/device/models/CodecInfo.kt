package com.seltatra.device.models

/**
 * Both fields default to null, allowing no-argument construction.
 */
data class CodecInfo(
    var capabilities_: List<String>? = null, // List of supported capabilities
    var name_: String? = null,        // Codec name
)
