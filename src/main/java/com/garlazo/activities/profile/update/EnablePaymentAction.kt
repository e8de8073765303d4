/*
 * Asks the payment repository to enable merchant payments for a book. Only on ApiResult.Success
 * does it mark the book's payment status in the local DAO and then refetch the book.
 */
package com.garlazo.activities.profile.update

import s1.f.m0.k.ApiResult

class EnablePaymentAction(private val viewModel: UserProfileDetailsViewModel, private val bookId: String, private val bookName: String) {

    suspend fun execute() {
        val result = viewModel.paymentUseCase.paymentRepository.enableMerchantPayments(bookId, bookName)
        // Any other result leaves local data unchanged.
        if (result is ApiResult.Success) {
            viewModel.businessUseCase.businessRepository.bookDao.updatePaymentStatus(bookId)
            viewModel.businessUseCase.fetchBook(bookId)
        }
    }
}
