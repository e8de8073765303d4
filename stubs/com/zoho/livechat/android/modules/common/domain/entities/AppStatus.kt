// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.domain.entities.AppStatus (chat SDK, not served): whether the portal takes chats or calls now.
package com.zoho.livechat.android.modules.common.domain.entities

enum class AppStatus { Online, Offline, CallOnline, CallOffline }
