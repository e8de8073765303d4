/*
 * Pairs a raw link string with its hosting activity; it is the input that Neuro.route takes.
 */
package com.garlazo.neuro.api

import androidx.fragment.app.FragmentActivity

data class SourceLink(
    val context: FragmentActivity,
    val link: String
)
