/*
 * Backs the web view screen with payment and cookie use cases that Hilt injects. It forwards calls
 * to them and, for refreshToken, blocks until the token is returned.
 */
package com.garlazo.activities

import com.garlazo.database.entity.BookEntity
import com.garlazo.domain.payments.PaymentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

@HiltViewModel
class WebviewViewModel @Inject constructor(private val paymentUseCase: PaymentUseCase, private val injectCookiesUseCase: InjectCookiesUseCase) :
    BaseViewModel() {

    /**
     * Returns the book's id, not a name. It falls back to "Not Found" when bookEntity or its
     * bookId is null.
     */
    fun fetchBnplBookName(bookEntity: BookEntity?): String {
        return bookEntity?.bookId ?: "Not Found"
    }

    fun injectCookies(){
        injectCookiesUseCase.execute()
    }

    /**
     * runBlocking holds the calling thread until the token refresh finishes, and throws
     * InterruptedException if that thread is interrupted.
     */
    @Throws(InterruptedException::class)
    fun refreshToken(): String? = runBlocking {
        paymentUseCase.refreshToken()
    }
}
