/*
 * Gson model of one transaction category in which any field may be missing; toTransactionCategory
 * replaces missing fields with empty strings.
 */
package com.garlazo.data.transaction.implementation.matrix.api.model

import com.google.gson.annotations.SerializedName

data class TransactionCategoryMatrix(

    @SerializedName("categoryImage")
    val categoryImage: String?,

    @SerializedName("categoryName")
    val categoryName: String?,

    @SerializedName("categoryId")
    val categoryId: String?

)
