package com.garlazo.activities.referral.main_referral

// View Model Class
data class MainReferralActivityViewModel(
    var referralCode: String? = null,
    var rank: Int? = null,
    var name: String? = null,
    var point: Int? = null,
    var state: MainReferralState = MainReferralState.LOADING
)
