// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.listeners.ConversationListener (chat SDK, not served): the receiver of a conversation list fetch.
package com.zoho.livechat.android.listeners;

public interface ConversationListener {
}
