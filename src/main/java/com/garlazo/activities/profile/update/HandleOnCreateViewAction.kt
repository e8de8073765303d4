/*
 * Runs when the profile view is created. It starts a coroutine that reports the lending status,
 * then renders the view and chooses whether to show a download prompt, a payment referral or the
 * payments section.
 */
package com.garlazo.activities.profile.update

import com.garlazo.utils.RemoteConfigUtils
import kotlinx.coroutines.launch
import com.garlazo.preference.AppConfigManager
import s1.f.h1.FeaturePrefManager
import s1.f.m0.k.ApiResult

class HandleOnCreateViewAction(private val viewModel: UserProfileDetailsViewModel) {

    suspend fun execute() {
        // The lending check runs in its own coroutine, so render() below does not wait for the
        // network call.
        viewModel.launch {
            // -1 means the lending eligibility has not been checked yet
            val lendingStatus = FeaturePrefManager.getInstance().getLendingStatus()
            if (lendingStatus != -1) {
                viewModel.onLendingStatus(lendingStatus)
                return@launch
            }
            val result = viewModel.lendingUseCase.repository.remoteSource.checkLendingEligibility()
            // Success stores and reports 1; Failure reports 0 without storing, so the check runs again
            // later; any other result stores and reports 0.
            if (result is ApiResult.Success) {
                FeaturePrefManager.getInstance().setLendingEligible(1)
                viewModel.onLendingStatus(1)
            } else if (result is ApiResult.Failure) {
                viewModel.onLendingStatus(0)
            } else {
                FeaturePrefManager.getInstance().setLendingEligible(0)
                viewModel.onLendingStatus(0)
            }
        }
        viewModel.viewComponent.renderer.render()
        // When remote config is off, the first matching local flag wins, in this order: download
        // prompt, payment referral, then the stored payments flag.
        if (!RemoteConfigUtils.isEnabled()) {
            // This flag defaults to true, so an unset preference shows the download prompt and
            // skips the other options.
            if (FeaturePrefManager.getInstance().preferences.getBoolean("tokoko_download_enabled", true)) {
                viewModel.showTokokoDownload()
            } else if (AppConfigManager.getInstance().preferences.getBoolean("payment_refereal_enabled", false)) {
                viewModel.showPaymentReferral()
            } else {
                val showPayments = FeaturePrefManager.getInstance().preferences.getBoolean("config_bukupay_active", false)
                viewModel.showPayments(showPayments)
            }
        } else {
            // This repeats the check that chose this branch, so payments are shown whenever that
            // check passed.
            val showPayments = RemoteConfigUtils.isEnabled()
            viewModel.showPayments(showPayments)
        }
    }
}
