package com.garlazo.payments.checkout

import com.garlazo.data.restclient.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * Runs validateBook inside coroutineScope, which waits for any children it starts, then handles
 * any response left in bookResponse using the book name read beforehand.
 */
internal suspend fun PaymentCheckoutViewModel.runValidationsBody(validateBookName: Boolean) {
    val bookResponse = Ref.ObjectRef<ApiResponse>()
    val bookName = book?.bookName
    coroutineScope {
        validateBook(validateBookName, bookName, bookResponse, this@runValidationsBody)
    }
    bookResponse.element?.let { handleBookValidation(it, bookName) }
}
