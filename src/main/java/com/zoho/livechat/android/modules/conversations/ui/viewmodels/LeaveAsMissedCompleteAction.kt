/*
 * Wraps a completion callback so that invoking it reports completion with no chat.
 */
package com.zoho.livechat.android.modules.conversations.ui.viewmodels

import com.zoho.livechat.android.models.SalesIQChat

internal class LeaveAsMissedCompleteAction(
    private val onComplete: (SalesIQChat?) -> Unit,
) {
    suspend operator fun invoke() {
        onComplete(null)
    }
}
