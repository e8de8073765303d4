/*
 * Turns the create-view event into up to three parallel network fetches, each gated on
 * connectivity and remote config flags. Each fetch goes through ProfileUseCase and posts its
 * result as a State wrapped in EventWrapper on the single state LiveData. Failures are recorded
 * and emit nothing.
 */
package com.garlazo.activities.profile

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.referral.leaderboard.models.LoyaltyAccount
import com.garlazo.activities.referral.leaderboard.models.LoyaltyResponse
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTierBenefit
import com.garlazo.domain.profile.ProfileUseCase
import com.garlazo.payments.data.model.ReferralDataResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoyaltyViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase,
) : BaseViewModel() {

    /**
     * Written only through setState, which wraps every emission in a fresh EventWrapper.
     */
    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state

    sealed class State {
        data class OnProfileTierLoaded(
            val loyaltyAccount: LoyaltyAccount,
            val tier: LoyaltyTier,
            val isWhitelister: Boolean
        ) : State()

        /**
         * Carries the tier fields as well as the saldo response, so one state holds both; the
         * benefit list can be null.
         */
        data class OnSaldoBonusLoaded(
            val saldoBonusResponse: SaldoResponse,
            val loyaltyAccount: LoyaltyAccount,
            val tier: LoyaltyTier,
            val isWhitelister: Boolean,
            val loyaltyTierBenefit: List<LoyaltyTierBenefit>?
        ) : State()
        data class OnReferralDataLoaded(val referralDataResponse: ReferralDataResponse) : State()
    }

    sealed class Event {
        object OnCreateView : Event()
    }

    fun onEventReceived(event: Event) {
        when (event) {
            Event.OnCreateView -> fetchLoyaltyData()
        }
    }

    // Runs in the view model's own coroutine scope (BaseViewModel)
    private fun fetchLoyaltyData() = launch {
        // This condition and the next differ only in shouldShowSaldoBonus, so that flag chooses
        // between plain tier info and saldo bonus.
        if (Utility.isNetworkConnected() && RemoteConfigUtils.getRemoteConfig().getBoolean("show_loyalty_layout") && !RemoteConfigUtils.shouldShowSaldoBonus()) {
            getProfileTierInfo()
        }
        if (Utility.isNetworkConnected() && RemoteConfigUtils.getRemoteConfig().getBoolean("show_loyalty_layout") && RemoteConfigUtils.shouldShowSaldoBonus()) {
            getSaldoBonusInfo()
        }
        // Referral loading depends only on connectivity and referral version 2, not on
        // show_loyalty_layout.
        if (Utility.isNetworkConnected() && RemoteConfigUtils.getReferralVersion() == 2) {
            getReferralData()
        }
    }

    private fun getProfileTierInfo() = viewModelScope.launch {
        Log.d("TIER", "fetching the tier info...")
        try {
            // A null tier response posts no state.
            profileUseCase.getProfileTier()?.let {
                setState(State.OnProfileTierLoaded(it.loyaltyAccount, it.loyaltyAccountTier.loyaltyTier, it.isWhitelisted))
            }
        }
        catch (e : Exception) {
            e.recordException()
        }

    }

    private fun getReferralData() = viewModelScope.launch {
        try {
            // A null referral response still posts a state with ReferralDataResponse(null, null),
            // so observers get a referral state unless an exception is thrown.
            profileUseCase.getReferralData()?.let {
                setState(State.OnReferralDataLoaded(it))
            } ?: setState(State.OnReferralDataLoaded(ReferralDataResponse(null, null)))
        }
        catch (e : Exception) {
            e.recordException()
        }
    }

    private fun getSaldoBonusInfo() = viewModelScope.launch {
        Log.d("SALDO", "fetching the Komisi Agen info...")
        try {
            // Saldo bonus needs the tier data: if getProfileTier returns null, getSaldoBonus is
            // never called.
            val response = profileUseCase.getProfileTier() ?: return@launch
            profileUseCase.getSaldoBonus()?.let {
                setState(
                    State.OnSaldoBonusLoaded(
                        it,
                        response.loyaltyAccount,
                        response.loyaltyAccountTier.loyaltyTier,
                        response.isWhitelisted,
                        response.loyaltyAccountTier.loyaltyTierBenefits
                    )
                )
            }
        }
        catch (e : Exception) {
            e.recordException()
        }
    }

    private fun setState(state: State) {
        // setValue must run on the main thread; viewModelScope dispatches on the main thread by
        // default.
        _state.value = EventWrapper(state)
    }

}
