/*
 * Only the success handling switches to the main dispatcher, where the merged list is cached in
 * the field for the current direction, published as an event and then passed to autoAssignCategory
 * with the preselected name; the request itself runs on the caller's dispatcher.
 */
package com.garlazo.payments.checkout

import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.data.model.PaymentCategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the payment categories for the current direction, removes duplicates by name,
 * sorts them by priority and publishes them; API failures are reported as failed API 3.
 */
internal suspend fun PaymentCheckoutViewModel.loadCategories(preSelectedCategory: String?) {
    val index = if (isPaymentIn) "PaymentRequest" else "DisbursementRequest"
    when (val categoriesResponse = paymentUseCase.getPaymentCategoryList(index)) {
        is ApiSuccessResponse -> withContext(Dispatchers.Main) {
            val allCategories = ArrayList<PaymentCategoryItem>()
            categoriesResponse.body.forEach { categoryGroup ->
                categoryGroup.categoryList.forEach { item ->
                    if (allCategories.firstOrNull { it.name == item.name } == null) {
                        allCategories.add(item)
                    }
                }
            }
            // sortBy is stable, so categories with equal priority keep their first-seen order.
            if (allCategories.size > 1) allCategories.sortBy { it.priority }
            if (isPaymentIn) {
                paymentInCategories = allCategories
            } else {
                paymentOutCategories = allCategories
            }
            eventStatus.value = PaymentCheckoutViewModel.Event.ShowCategories(allCategories)
            autoAssignCategory(allCategories, preSelectedCategory)
        }

        is ApiErrorResponse -> handleErrorApi(3, categoriesResponse.errorMessage)
        else -> handleErrorApi(3)
    }
}
