/*
 * Names the two redirection policies by string id; UsageGoal matches BusinessGoal's form id.
 */
package com.garlazo.data.onboarding.api.model

enum class OnBoardingRedirectionPolicy(val id: String) {
    Default("default"),
    UsageGoal("usage_goal")
}
