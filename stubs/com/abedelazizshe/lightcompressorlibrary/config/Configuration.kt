// Stand-in for com.abedelazizshe.lightcompressorlibrary.config.Configuration (LightCompressor, not served): the compression settings; the copy-through compressor keeps the original video.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    var quality: VideoQuality = VideoQuality.MEDIUM,
    var isMinBitrateCheckEnabled: Boolean = true,
    var videoBitrateInMbps: Int? = null,
    var disableAudio: Boolean = false,
    val keepOriginalResolution: Boolean = false,
    var videoWidth: Double? = null,
    var videoHeight: Double? = null,
)
