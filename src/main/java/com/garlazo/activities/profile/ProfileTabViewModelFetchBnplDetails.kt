/*
 * Decides whether the profile tab shows the Bnpl entry point. It first uses the whitelist flag
 * cached in SessionManager, and only asks losUseCase when nothing is cached. A fetched answer is
 * cached as 1 or 0, so later calls skip the request. Every path ends in one setState call on the
 * main dispatcher.
 */
package com.garlazo.activities.profile

import com.garlazo.constants.AppConst
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.BnplUserDetails
import com.garlazo.session.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileTabViewModel.fetchBnplDetailsWork() {
    val isWhiteListed = SessionManager.getInstance().isBnplUserWhiteListed()
    val businessCategoryMap = AppConst.businessCategoryMap
    // -1 means the whitelist status is not cached yet
    if (isWhiteListed != -1) {
        withContext(Dispatchers.Main) {
            // Only a cached 1 shows the entry point; any other cached value, such as 0, hides it.
            if (isWhiteListed == 1) {
                setState(ProfileTabViewModel.State.ShowBnplEntryPoint)
            } else {
                setState(ProfileTabViewModel.State.HideBnplEntryPoint)
            }
        }
        return
    }
    
    val response = losUseCase.getBnplUserDetails()
    if (response is ApiSuccessResponse) {
        try {
            val bnplUserDetails = response.body as BnplUserDetails
            // An empty data list throws here, so the catch below hides the entry point.
            val isUserWhiteListed = bnplUserDetails.data[0].whitelisted
            // The flag is cached before the state is set.
            SessionManager.getInstance().setBnplUserWhiteListed(if (isUserWhiteListed) 1 else 0)
            if (isUserWhiteListed) {
                withContext(Dispatchers.Main) {
                    setState(ProfileTabViewModel.State.ShowBnplEntryPoint)
                }
            } else {
                withContext(Dispatchers.Main) {
                    setState(ProfileTabViewModel.State.HideBnplEntryPoint)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                setState(ProfileTabViewModel.State.HideBnplEntryPoint)
            }
            // The entry point is hidden before the exception is reported.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    } else {
        // A failed response hides the entry point and caches nothing, so the next call asks again.
        withContext(Dispatchers.Main) {
            setState(ProfileTabViewModel.State.HideBnplEntryPoint)
        }
    }
}
