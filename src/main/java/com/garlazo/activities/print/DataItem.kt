/*
 * Groups the five section lists of one parsed record: header, transaction status, store detail,
 * footer and body.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

/**
 * A list absent from the JSON stays null rather than empty, so callers must null-check before
 * iterating.
 */
data class DataItem(
	@field:SerializedName("header_data")
	val headerData: List<HeaderDataItem>? = null,

	@field:SerializedName("transaction_status")
	val transactionStatus: List<TransactionStatusItem>? = null,

	@field:SerializedName("store_detail_data")
	val storeDetailData: List<StoreDetailDataItem>? = null,

	@field:SerializedName("footer_data")
	val footerData: List<FooterDataItem>? = null,

	@field:SerializedName("body_data")
	val bodyData: List<BodyDataItem>? = null
)
