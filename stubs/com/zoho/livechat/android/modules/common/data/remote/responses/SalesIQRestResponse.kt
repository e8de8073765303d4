// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQRestResponse (chat SDK, not served): the body of a chat-service reply.
package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.annotations.SerializedName

data class SalesIQRestResponse<T>(
    val data: T? = null,
    @SerializedName("more_data_available") val moreDataAvailable: Boolean? = null,
    @SerializedName("sync_time") val syncTime: Long? = null,
)
