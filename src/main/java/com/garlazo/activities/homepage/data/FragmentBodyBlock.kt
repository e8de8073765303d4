/*
 * Holds one titled section with optional tooltip text, coach-mark info and a list of body blocks;
 * every field defaults to null.
 */
package com.garlazo.activities.homepage.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FragmentBodyBlock(
    val body_block_name: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val coachmarkInfo: FragmentBlock? = null,
    var data: List<BodyBlock?>? = null,
    var tooltip_title : String? = null,
    var tooltip_body : String? = null
) : Parcelable
