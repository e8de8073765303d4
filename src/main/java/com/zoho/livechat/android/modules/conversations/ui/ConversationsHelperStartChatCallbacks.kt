/*
 * Holds pending start-chat result callbacks by string key in a concurrent map that is created on
 * first access and shared across the module.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.VisitorChat
import com.zoho.livechat.android.modules.common.ui.result.callbacks.ZohoSalesIQResultCallback
import java.util.concurrent.ConcurrentHashMap

internal val startChatCallbacks by lazy {
    ConcurrentHashMap<String, ZohoSalesIQResultCallback<VisitorChat>>()
}
