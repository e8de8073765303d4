/*
 * Every field has a default, so it can be built with no arguments; type stores a HomeFabConfigType
 * constant name, GIF unless set.
 */
package com.garlazo.activities.homepage.data

data class HomeFabConfig(
    val checkForWhitelisting : String = "",
    val isEnabled : Boolean = true,
    val imageUrl : String? = "",
    val deeplinkWeb : String? = "",
    val deeplinkAppNeuro : String? = "",
    val title : String? = "",
    val type : String = HomeFabConfigType.GIF.name
)
