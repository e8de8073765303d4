package com.garlazo.activities.homepage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One section of a home or payments page, read from remote config JSON (snake_case keys). The
 * section shows for app versions start_version to end_version (-1: no end) with the layout
 * layout_type; its content is the FragmentBodyBlock stored under body_block_name. The coachmark
 * fields describe its step in the home tutorial. Absent keys stay null.
 */
@Parcelize
data class FragmentBlock(
    val category: String? = null,
    val layout_type: Int? = null,
    val body_block_name: String? = null,
    val analytics_block_name: String? = null,
    val start_version: Int? = null,
    val end_version: Int? = null,
    val coachmark_header: String? = null,
    val coachmark_body: String? = null,
    val coachmark_step: Int? = null,
    val coachmark_max_steps: Int? = null,
    val coachmark_next: Int? = null
) : Parcelable
