/*
 * Extends the screen info with drawable density, layout size, height and width. The constructor is
 * private, so instances come only through the companion, and the extension copies the receiver's
 * screenCount_ onto the new holder.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class MaxScreenInfoHolder private constructor(drawableDensity_: Int? = null, layoutSize_: String? = null, layoutHeight_: Int? = null, layoutWidth_: Int? = null) : ScreenInfoHolder() {

    var drawableDensity_ = drawableDensity_
    var layoutSize_ = layoutSize_
    var layoutHeight_ = layoutHeight_
    var layoutWidth_ = layoutWidth_

    /**
     * The collector form passes its values by position, so logicalDensity, devicePixelRatio, wr
     * and release land in that order on density, size, height and width; wr and release are both
     * Int, so reordering either list would swap them without a compile error.
     */
    companion object {
        /** DeviceInfoCollector's form: the density, size class, height and width. */
        fun toMaxScreenInfoHolder(screenInfoHolder: ScreenInfoHolder, logicalDensity: Int, devicePixelRatio: String, wr: Int, release: Int) =
            screenInfoHolder.toMaxScreenInfoHolder(logicalDensity, devicePixelRatio, wr, release)

        fun ScreenInfoHolder.toMaxScreenInfoHolder(drawableDensity_: Int? = null, layoutSize_: String? = null, layoutHeight_: Int? = null, layoutWidth_: Int? = null) =
            MaxScreenInfoHolder(drawableDensity_, layoutSize_, layoutHeight_, layoutWidth_).also {
                it.screenCount_ = this.screenCount_
            }
    }
}
