/*
 * Fetches a book's merchant bank accounts and posts a State that combines whether any exist, the
 * stored profile-name flag and the caller's hasTransaction.
 */
package com.garlazo.activities.profile.update

import com.garlazo.session.SessionManager
import s1.f.h1.AppPrefs
import s1.f.m0.k.ApiResult

class GetMerchantBankAccountsAction(private val viewModel: UserProfileDetailsViewModel, private val bookId: String?, private val hasTransaction: Boolean) {

    suspend fun execute() {
        // A null book id returns without posting any state.
        bookId ?: return
        val bankAccounts = viewModel.paymentUseCase.fetchMerchantBankAccounts(bookId)
        // On a non-success result, the state reports no bank account and the stored bank-account
        // flag is left untouched.
        if (bankAccounts !is ApiResult.Success) {
            viewModel.postState(UserProfileDetailsViewModel.State(hasBankAccount = false, hasProfileName = AppPrefs.getInstance().hasProfileName(), hasTransaction = hasTransaction))
            return
        }
        val accounts = bankAccounts.data
        // This parses as (accounts?.size ?: 0) > 0, so null data counts as no accounts. For
        // example, two accounts give true.
        val hasBankAccounts = accounts?.size ?: 0 > 0
        AppPrefs.getInstance().setHasBankAccounts(hasBankAccounts, SessionManager.getInstance().businessId)
        viewModel.postState(UserProfileDetailsViewModel.State(hasBankAccount = hasBankAccounts, hasProfileName = AppPrefs.getInstance().hasProfileName(), hasTransaction = hasTransaction))
    }
}
