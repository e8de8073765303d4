/*
 * Returns true when a pair's second element appears in the given list of conversation IDs, so
 * callers can match pairs by conversation ID.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal class ClearConversationsExceptPredicate(private val availableConversationIds: List<String>) :
    (Pair<String, String>) -> Boolean {
    override fun invoke(it: Pair<String, String>): Boolean {
        // The first element is ignored, and an empty ID list matches nothing.
        return availableConversationIds.contains(it.second)
    }
}
