/*
 * Feedback-view settings for the profile tab, with a default for each field.
 */
package com.garlazo.activities.profile.model

data class ProfileTabFeedbackInfo(
    val showOnMweb: Boolean = false,
    val redirectionUrl: String = "https://feedback.example/saran",
    val showView: Boolean = true
)
