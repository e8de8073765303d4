package com.garlazo.payments.data.model

/** The payment categories of one side (collection or disbursement), flattened from their groups. */
data class PaymentCategoriesResponse(
    val paymentCategories: List<PaymentCategoryItem> = listOf()
)
