/*
 * Maps any pair to its second string element, as a selector function for joining or formatting.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import kotlin.Pair

internal object NullStringsSelector : (Pair<*, String>) -> CharSequence {
    override fun invoke(it: Pair<*, String>): CharSequence {
        return it.second
    }
}
