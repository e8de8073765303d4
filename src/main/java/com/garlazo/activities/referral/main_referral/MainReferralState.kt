/*
 * Loading phase of the referral data, set to LOADED once rank data arrives.
 */
package com.garlazo.activities.referral.main_referral

enum class MainReferralState {
    LOADING,
    LOADED
}
