// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.constants.ConversationType (chat SDK, not served): the kinds of chat conversations; the app names none.
package com.zoho.livechat.android.constants;

public enum ConversationType {
}
