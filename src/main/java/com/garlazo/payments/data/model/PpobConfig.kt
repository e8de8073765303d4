/*
 * Holds payments settings read by Gson: a product list plus polling, support-link, e-wallet cap
 * and paging values.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only ppobList has a renamed key; Gson matches the rest by field name.
 */
data class PpobConfig(
  @SerializedName("ppob_list")
  val ppobList: List<PpobListItem>? = null,
  val trainPollingConfig: TrainPollingConfig? = null,
  val supportUrls: PpobSupportUrls = PpobSupportUrls(),
  val freeFormEwalletCap: Double = 5000.0,
  val ppobPollingConfig: PpobPollingConfig? = null, val favouritesPaginationLimit: Int? = 10
)
