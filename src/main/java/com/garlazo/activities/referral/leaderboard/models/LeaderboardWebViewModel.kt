/*
 * Fetches referral data for the leaderboard web screen and hands it to observers through the event
 * LiveData. A caller invokes getReferralData; the use case runs on the IO dispatcher, and its
 * result is wrapped in a ReferralData event, whose payload may be null, then set on the main
 * thread.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.base_android.utils.SingleLiveEvent
import com.garlazo.referral.model.ReferralDataResponsePayload
import com.garlazo.referral.usecase.ReferralUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LeaderboardWebViewModel @Inject constructor(private val referralUseCase: ReferralUseCase) :
    BaseViewModel() {

    sealed class Event {
        data class ReferralData(val data: ReferralDataResponsePayload?) : Event()
    }

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event?> = _event

    fun getReferralData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val referralData = referralUseCase.getReferralData()
                // Setting value directly, rather than posting it, must happen on the main thread,
                // hence the switch back from IO.
                withContext(Dispatchers.Main) {
                    _event.value = Event.ReferralData(referralData)
                }
            }
        }
    }

}
