/*
 * Supplies payment screens with a LiveData list of the merchant's bank accounts, built lazily by a
 * liveData block that runs while the result is observed.
 */
package com.garlazo.payments.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.domain.payments.PaymentUseCase

@StabilityInferred(parameters = 1)
open class BasePaymentViewModel(private val paymentUseCase: PaymentUseCase) : BaseViewModel() {

    fun getBankAccountsFromLocalAndServer(
        bookId: String?,
        localOnly : Boolean = true,
    ): LiveData<List<BankAccount>> {
        return liveData {
            // A null bookId emits nothing, so observers never receive a value.
            bookId?.let {
                val localAccounts = paymentUseCase.getLocalMerchantBankAccounts(it)
                localAccounts?.let { list ->
                    emit(list)
                    // With localOnly true (the default) and a non-null local list, the server is
                    // never called; a null local list falls through to the server call even in
                    // local-only mode.
                    if (localOnly) return@liveData
                }

                // A successful response emits its body after any local list; every other response
                // is ignored, leaving the last emitted list in place.
                when (val res = paymentUseCase.getMerchantBankAccounts(it)) {
                    is ApiSuccessResponse -> {
                        emit(res.body)
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
