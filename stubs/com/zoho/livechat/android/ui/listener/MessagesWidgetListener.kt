// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.listener.MessagesWidgetListener (chat SDK, not served): the receiver of a chat widget's input.
package com.zoho.livechat.android.ui.listener

interface MessagesWidgetListener
