/*
 * Gson model of a block with a body_block_name, an id and a data list whose entries may themselves
 * be null.
 */
package com.garlazo.activities.print

import com.google.gson.annotations.SerializedName

data class InvoiceDataBlock(

	@SerializedName("body_block_name")
	val bodyBlockName: String? = null,

	@SerializedName("data")
	val data: List<DataItem?>? = null,

	@SerializedName("id")
	val id: String? = null
)
