/*
 * Each form step is an object whose string key is saved in fragment arguments and matched when
 * read back.
 */
package com.garlazo.activities.onboarding.form

sealed class FormType(val name: String) {
    object BusinessCategory : FormType("business_category")
    object BusinessName : FormType("business_name")
    object BusinessTiming : FormType("business_timing")
    object UsagePast : FormType("usage_past")
    object UsageGoal : FormType("usage_goal")
}
