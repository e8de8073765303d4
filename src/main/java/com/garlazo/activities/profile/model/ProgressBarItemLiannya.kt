/*
 * A parcelable model of one progress-bar entry. It holds separate texts for the empty,
 * in-progress, success and failed states, plus a rank, chip text, link and image. Every field
 * defaults to null, so partial data still builds an instance, and @Parcelize generates the
 * Parcelable code.
 */
package com.garlazo.activities.profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProgressBarItemLiannya(
    val itemTitle : String? = null,
    val failedTitle : String? = null,
    val successSubtitle : String? = null,
    val showOrHide: Boolean? = null,
    val rank : Int? = null,
    val emptySubtitle : String? = null,
    val inProgessSubtitle : String? = null,
    val type : String? = null,
    val successChipText : String? = null,
    val deeplinkUrl : String? = null,
    val imageUrl: String? = null,
): Parcelable
