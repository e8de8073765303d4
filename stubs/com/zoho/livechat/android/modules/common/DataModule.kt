// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.DataModule (chat SDK, not served): the shared Gson.
package com.zoho.livechat.android.modules.common

import com.google.gson.Gson

object DataModule {
    @JvmStatic
    val gson: Gson by lazy { Gson() }
}
