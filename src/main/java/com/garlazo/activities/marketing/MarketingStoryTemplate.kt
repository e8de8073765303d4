/*
 * Holds the text, colour strings and background image URL for one marketing story card, all
 * optional and mutable.
 */
package com.garlazo.activities.marketing

import androidx.annotation.Keep
import com.garlazo.database.entity.AppEntity

/**
 * Keep stops shrinking from renaming these fields, so they stay matched to the JSON keys.
 */
@Keep
data class MarketingStoryTemplate(
    var story_id: String? = null,
    var background_image: String? = null,
    var title_text: String? = null,
    var title_text_color: String? = null,
    var detail_text: String? = null,
    var detail_text_color: String? = null,
    var footer_text: String? = null,
    var footer_text_color: String? = null,
    var store_link_tint_color: String? = null,
    var store_link_text_color: String? = null,
) : AppEntity()
