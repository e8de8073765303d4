package com.garlazo.payments.checkout

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.payments.data.model.BookValidationRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When requested and a book name is present, launches the book-name validation in [scope]
 * and stores its response in [bookValidation].
 */
internal fun PaymentCheckoutViewModel.launchBookValidation(
    scope: CoroutineScope,
    validateBookName: Boolean,
    bookName: String?,
    bookValidation: Ref.ObjectRef<ApiResponse<Any?>?>
) {
    // If either condition fails, bookValidation is left unchanged.
    if (validateBookName && bookName != null) {
        scope.launch {
            // The element is written only when this coroutine finishes and holds its prior value
            // until then.
            bookValidation.element = riskUseCase.validateBookName(BookValidationRequest(bookName))
        }
    }
}
