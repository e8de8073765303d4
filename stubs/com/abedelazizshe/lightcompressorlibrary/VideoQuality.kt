// Stand-in for com.abedelazizshe.lightcompressorlibrary.VideoQuality (LightCompressor, not served): the quality levels a caller may ask for; the copy-through compressor keeps the original.
package com.abedelazizshe.lightcompressorlibrary

enum class VideoQuality {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}
