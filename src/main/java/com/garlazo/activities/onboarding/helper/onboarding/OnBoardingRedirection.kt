/*
 * Chooses which main tab onboarding opens after the form is submitted.
 */
package com.garlazo.activities.onboarding.helper.onboarding

enum class OnBoardingRedirection {
    DEFAULT,
    USAGE_GOAL
}
