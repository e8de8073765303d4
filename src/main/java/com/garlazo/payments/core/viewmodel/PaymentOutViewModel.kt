/*
 * Extends PaymentViewModel with a lookup of a customer's saved bank account.
 * getCustomerBankAccounts fetches the accounts on the IO dispatcher, using the session's business
 * id. It then switches to Main and maps the first returned account into a BankAccountDetail, which
 * is published through bankAccountDetail. If the response is not an ApiSuccessResponse, nothing is
 * published, and callers get no error signal from this class.
 */
package com.garlazo.payments.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.domain.payments.RiskUseCase
import com.garlazo.payments.core.model.AccountDetail
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.model.BankDetail
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
open class PaymentOutViewModel @Inject constructor(
     private val paymentUseCase: PaymentUseCase,
     riskUseCase: RiskUseCase,
     private val businessUseCase: BusinessUseCase
) : PaymentViewModel(paymentUseCase, riskUseCase, businessUseCase) {

    // Related Bank Account
    private val _bankAccountDetail = MutableLiveData<BankAccountDetail>()
    val bankAccountDetail: LiveData<BankAccountDetail> = _bankAccountDetail

    fun getCustomerBankAccounts(customerId: String?): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A null customerId is sent as an empty string instead of failing, so the request
                // is always made.
                val response =  paymentUseCase.getCustomerBankAccounts(SessionManager.getInstance().businessId,
                customerId ?: "")
                if (response is ApiSuccessResponse) {
                    // Main is required here because _bankAccountDetail.value may only be set on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        // Only the first account is used. An empty list gives null here, and a
                        // BankAccountDetail is still published with accountId set to the business
                        // id and every bank and account field null.
                        val bankAccount = response.body.getOrNull(0)
                        _bankAccountDetail.value = BankAccountDetail(
                            accountId = SessionManager.getInstance().businessId,
                            bankDetail = BankDetail(
                                code = bankAccount?.bankCode,
                                bankName = bankAccount?.bankName,
                                logo = bankAccount?.getBankLogoIfAvailable()
                            ),
                            customerId = bankAccount?.customerId,
                            accountDetail = AccountDetail(
                                id = bankAccount?.bankAccountId,
                                maskedNumber = bankAccount?.accountNumber,
                                holderName = bankAccount?.accountHolderName
                            )
                        )
                    }
                }
            }
        }
    }

}
