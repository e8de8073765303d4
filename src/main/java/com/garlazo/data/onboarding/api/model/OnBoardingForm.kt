/*
 * Lists onboarding form steps, each paired with its string id, plus Undefined.
 */
package com.garlazo.data.onboarding.api.model

enum class OnBoardingForm(val id: String) {

    BusinessName("business_name"),
    BusinessCategory("business_category"),
    BusinessGoal("usage_goal"),
    BusinessPastUsage("usage_past"),
    Undefined("")
}
