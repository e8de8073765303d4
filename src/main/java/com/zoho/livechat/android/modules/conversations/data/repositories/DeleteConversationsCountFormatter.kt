/*
 * Builds an SQL WHERE fragment that excludes rows with a given status.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal object DeleteConversationsCountFormatter :
    (Int) -> CharSequence {
    override fun invoke(status: Int): CharSequence {
        // For example, status 1 yields "(STATUS != ? OR (STATUS == '1' AND VISITORID IS NOT
        // NULL))".
        return if (status == 1 || status == 5)
            "(STATUS != ? OR (STATUS == '$status' AND VISITORID IS NOT NULL))"
        else "STATUS != ? "
    }
}
