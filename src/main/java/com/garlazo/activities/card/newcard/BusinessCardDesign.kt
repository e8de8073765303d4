/*
 * Holds one card design as read from JSON: a background source plus colour strings for the text
 * and icons, which default to white or a fixed accent.
 */
package com.garlazo.activities.card.newcard

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BusinessCardDesign(
    var cardUID: String,
    var backgroundUrl: Any,
    var topTextColor: String = white,
    var tagLineTextColor: String = white,
    var bottomTextColor: String = white,
    var iconColor: String = "#FAAD17",
    var iconBgColor: String = white,
    var loadedImage: Boolean = false
) : Serializable
