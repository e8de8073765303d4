package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/** A group of payment categories as the server lists them; the screens flatten the groups. */
data class PaymentCategory(
    @SerializedName("category_list")
    val categoryList: List<PaymentCategoryItem> = listOf()
)
