/*
 * Pairs an optional title with a redirection that, unlike title, can be reassigned after
 * construction.
 */
package com.garlazo.activities.homepage.data

data class RefreeEntryPointData(
    val title : String? = "",
    var redirection : String = ""
)
