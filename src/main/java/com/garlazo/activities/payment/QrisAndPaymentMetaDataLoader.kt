package com.garlazo.activities.payment

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.payments.constants.KybStatus
import com.garlazo.payments.data.model.KycStatusResponse
import com.garlazo.payments.data.model.PaymentMetadata
import com.garlazo.payments.data.model.QrisResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every fetch below inherits the Main dispatcher, so the shared response variables are only
 * written and read on one thread.
 */
internal suspend fun PaymentTabViewModel.getQrisAndPaymentMetaData(isQrisEnabled: Boolean) = withContext(Dispatchers.Main) {
    var metaDataResponse: ApiResponse<PaymentMetadata>? = null
    var qrisResponse: ApiResponse<QrisResponse>? = null
    var bankAccountsResponse: ApiResponse<List<BankAccount>>? = null
    var kycStatusResponse: ApiResponse<KycStatusResponse>? = null

    // Suspends until every launched fetch has finished, so the handlers below see all results; an
    // exception in one fetch cancels the others.
    coroutineScope {
        // 1. Fetch payment metadata
        launch {
            metaDataResponse = fetchPaymentMetadata(this@getQrisAndPaymentMetaData)
        }

        // 2. Fetch QRIS and bank accounts if enabled
        if (isQrisEnabled) {
            // With no bookId, QRIS is skipped and qrisResponse stays null, so its handler never
            // runs.
            bookId?.let { bid ->
                launch {
                    // bankAccountsResponse is still null here; only this coroutine assigns it.
                    val qrisAndBankResult = fetchQris(this@getQrisAndPaymentMetaData, bid, bankAccountsResponse)
                    qrisResponse = qrisAndBankResult.first
                    bankAccountsResponse = qrisAndBankResult.second
                }
            }
        }

        // 3. Fetch KYC data when KYC or KYB is not yet verified
        val kybStatus = paymentPrefManager.getKybStatus()
        // A null KYB status alone never triggers the fetch; only an unverified KYC tier or a
        // known, unverified KYB status does.
        val shouldFetch = paymentPrefManager.getKycTier().isNotVerified() ||
            (kybStatus != null && kybStatus != KybStatus.MANUALLY_VERIFIED && kybStatus != KybStatus.VERIFIED)

        if (shouldFetch) {
            val accountId = sessionManager.getKycAccountId()
            if (accountId != null) {
                launch {
                    kycStatusResponse = fetchKycAccount(this@getQrisAndPaymentMetaData, accountId)
                }
            } else {
                launch {
                    kycStatusResponse = fetchKycFallback(this@getQrisAndPaymentMetaData)
                }
            }
        }
    }

    // Handle the collected responses on the main thread
    qrisResponse?.let { handleQrisResponse(it, bankAccountsResponse) }
    // Handled in this fixed order: QRIS, then KYC, then metadata.
    kycStatusResponse?.let { handleKycResponse(it) }
    metaDataResponse?.let { handlePaymentMetaData(it) }
}

private suspend fun fetchPaymentMetadata(viewModel: PaymentTabViewModel): ApiResponse<PaymentMetadata> =
    viewModel.paymentUseCase.getMetadata()

/**
 * The QRIS status of the book, then its bank accounts unless they were already loaded; the second
 * call starts only after the first returns.
 */
private suspend fun fetchQris(
    viewModel: PaymentTabViewModel,
    bookId: String,
    bankAccounts: ApiResponse<List<BankAccount>>?
): Pair<ApiResponse<QrisResponse>, ApiResponse<List<BankAccount>>?> {
    val qrisResponse = viewModel.bankingUseCase.getQrisStatus(bookId)
    return qrisResponse to (bankAccounts ?: viewModel.paymentUseCase.getMerchantBankAccounts(bookId))
}

private suspend fun fetchKycAccount(viewModel: PaymentTabViewModel, accountId: String): ApiResponse<KycStatusResponse> =
    viewModel.janusUseCase.getKycAccount(accountId)

// With no stored KYC account id, a KYC account is created and its id kept, as handleKycData does.
private suspend fun fetchKycFallback(viewModel: PaymentTabViewModel): ApiResponse<KycStatusResponse> {
    val response = viewModel.janusUseCase.createKycAccount()
    if (response is ApiSuccessResponse) viewModel.sessionManager.kycAccountId = response.body.accountId
    return response
}
