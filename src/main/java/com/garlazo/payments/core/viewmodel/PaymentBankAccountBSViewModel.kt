/*
 * Keeps a searchable list of banks. loadBanks fetches the banks on the IO dispatcher, caches the
 * full result in originalBank and publishes it through banks. setQuery later filters that cache
 * and publishes the matches through the same banks LiveData. A failed fetch is reported once
 * through observeEvent. setQuery finds nothing until a successful loadBanks has filled the cache.
 */
package com.garlazo.payments.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.Bank
import com.garlazo.domain.payments.PaymentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentBankAccountBSViewModel @Inject constructor(private val paymentUseCase: PaymentUseCase) :
    BaseViewModel() {
    /**
     * Full unfiltered result of the last successful loadBanks. setQuery always filters this list
     * and never banks, so widening a query after narrowing it brings hidden banks back.
     */
    private var originalBank: List<Bank> = listOf()

    sealed class Event {
        data class ShowErrorResponse(val isServerError: Boolean, val errorMessage: String) : Event()
    }

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus
    val banks = MutableLiveData<List<Bank>>()

    /**
     * LiveData.value must be set on the main thread, so this launches on Main even when the caller
     * runs on IO.
     */
    private fun setBanksValue(bankList: List<Bank>?): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            banks.value = bankList
        }
    }

    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    fun setQuery(query: String): Job {
        return viewModelScope.launch(Dispatchers.IO){
            val banksByQuery = ArrayList<Bank>()
            for (bank in originalBank) {
                // A blank query keeps every bank. Otherwise the match is a case-insensitive
                // substring test, so the query "BC" keeps the bank name "bca".
                if ( query.isBlank() || bank.bankName.lowercase().contains(query.lowercase()) ) {
                    banksByQuery.add(bank)
                }
            }
            setBanksValue(banksByQuery)
        }
    }

    fun loadBanks(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            when (val response = paymentUseCase.getBanks(null)) {
                is ApiSuccessResponse -> {
                    originalBank = response.body
                    setBanksValue(originalBank)
                }
                is ApiErrorResponse -> {
                    // isServerError is false only when the error message equals this exact fixed
                    // text. Any other message is flagged as a server error. The message itself is
                    // passed along unchanged.
                    setEventStatus(
                        Event.ShowErrorResponse(
                            response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu",
                            response.errorMessage
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
