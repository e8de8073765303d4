/*
 * Holds one welcome screen entry parsed by Gson from remote config JSON.
 */
package com.garlazo.activities.onboarding

data class WelcomeScreens(
    val screenName: String,
    val backGroundImage: String,
    val titleText: String,
    val subTitleText: String
)
