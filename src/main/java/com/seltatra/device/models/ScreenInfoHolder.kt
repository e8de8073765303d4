/*
 * Holds nullable screen count, density, and layout size, height and width values.
 */
package com.seltatra.device.models

data class ScreenInfoHolder(
    var screenCount_: Int?=null,
    var drawableDensity_: Int?=null,
    var layoutSize_: String?=null,
    var layoutHeight_: Int?=null,
    var layoutWidth_: Int?=null

    )
