/*
 * Sends a referral put request through the fragment's referral use case and writes the reply into
 * the shared putResponse Ref. A reply without error shows the success sheet, stores the referral
 * code and deeplink in ReferralPrefManager, and logs onboarding events. An error reply with code
 * 1004 blocks the referral flow locally, and a null reply shows the error sheet. An activation
 * event is logged in every case. The use case call suspends, so run must be called from a
 * coroutine.
 */
package com.garlazo.activities.homepage.view

import com.garlazo.activities.home.ReferralErrorBottomSheet
import com.garlazo.activities.home.ReferralSuccessBottomSheet
import com.garlazo.analytics.AppAnalytics
import com.garlazo.preference.ReferralPrefManager
import com.garlazo.referral.model.ReferralDataPutRequest
import com.garlazo.referral.model.ReferralDataResponsePayload
import kotlin.jvm.internal.Ref

class ReferralSendTask(
    private val putResponse: Ref.ObjectRef<ReferralDataResponsePayload?>,
    private val homeFragment: HomeTopBlueFragment,
    private val request: ReferralDataPutRequest,
    private val referredByCode: String
) {
    suspend fun run() {
        putResponse.element = homeFragment.referralUseCase.putReferralData(request)
        if (putResponse.element != null && !putResponse.element!!.error) {
            // The success sheet's callback starts the coachmark on the fragment.
            ReferralSuccessBottomSheet { initCoachMarkCallback(homeFragment) }
                .show(homeFragment.activity?.supportFragmentManager!!, "referral_success_bottom_sheet")
            AppAnalytics.logEventWithProps("referee_onboard_appeared", AppAnalytics.PropBuilder().apply {
                putValue(
                    "inputted_referral_code",
                    ReferralPrefManager.getInstance().tempReferralCode
                )
            }, true, true)

            // This value is replaced below by referredByCode from the reply, so the reply's value
            // is the one that stays stored.
            ReferralPrefManager.getInstance().referredByCode = ReferralPrefManager.getInstance().tempReferralCode
            ReferralPrefManager.getInstance().editor.putBoolean("SHOW_SUCCESS_REFERRAL_DIALOG", false).apply()

            AppAnalytics.logEventWithProps("referral_code_inputted", AppAnalytics.PropBuilder().apply {
                putValue("entry_point", "referral_success_bottomsheet")
                putValue("referral_code_input_method", "deeplink")
                putValue("entered_referral_code", ReferralPrefManager.getInstance().tempReferralCode)
                putValue("referral_code_input_status", "code_accepted")
            }, true, true)

            ReferralPrefManager.getInstance().referredByCode = putResponse.element!!.referredByCode
            ReferralPrefManager.getInstance().setReferralDeeplink(putResponse.element!!.userReferralDeeplink)

            AppAnalytics.logEventWithProps("referee_onboard_confirmed", AppAnalytics.PropBuilder().apply {
                putValue(
                    "inputted_referral_code",
                    ReferralPrefManager.getInstance().tempReferralCode
                )
                putValue("referrer_id", putResponse.element?.referredByUserId)
            }, true, true)

        } else if (putResponse.element != null && putResponse.element!!.error) {
            // Only error code 1004 changes stored state; any other error reply goes straight on to
            // the activation log.
            if (putResponse.element!!.errorTypeCode == 1004) {
                //block referral flow on client side
                ReferralPrefManager.getInstance().editor.putBoolean("block_user_referral_flow", true).apply()
            }
        } else {
            // Reached only when the use case returned null.
            ReferralErrorBottomSheet().show(homeFragment.activity?.supportFragmentManager!!, "referral_error_bottom_sheet")
        }

        AppAnalytics.logEventWithProps("referral_activation_response", AppAnalytics.PropBuilder().apply {
            putValue("activation_type", "automatic")
            // Status depends only on whether a reply arrived, so an error reply is still logged as
            // success, with an empty error_reason.
            putValue("status", if (putResponse.element != null) "success" else "fail")
            putValue("referrer_code", referredByCode)
            putValue("error_reason", if (putResponse.element != null) "" else "empty")
        }, true, true)
    }

    companion object {
        private fun initCoachMarkCallback(homeFragment: HomeTopBlueFragment) {
            homeFragment.initCoachMark()
        }
    }
}
