/*
 * Pairs a nullable result flag with nullable EdcProductData, the same shape as
 * EdcOrderDetailResponse.
 */
package com.garlazo.activities.edc.orderdetail.model

data class EdcProductDetails(
    val result: Boolean? = null,
    val data: EdcProductData? = null
)
