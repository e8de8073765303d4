// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.domain.entities.MessageAction (chat SDK, not served): what a long press on a message offers.
package com.zoho.livechat.android.modules.messages.domain.entities

enum class MessageAction { Copy, Reply, Edit, Delete, Retry }
