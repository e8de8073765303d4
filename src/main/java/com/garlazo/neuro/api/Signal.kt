/*
 * Holds what a signal handler is given: the hosting activity, the navigator, a link's scheme and
 * host, and separate parameter and query maps.
 */
package com.garlazo.neuro.api

import androidx.fragment.app.FragmentActivity

data class Signal(
    val context: FragmentActivity,
    val navigator: Navigator,
    val scheme: String,
    val host: String,
    val parameter: Map<String, Any>,
    val query: Map<String, Any>
)
