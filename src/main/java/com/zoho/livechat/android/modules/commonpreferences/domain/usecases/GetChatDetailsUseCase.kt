/*
 * Groups read-only conversation lookups from the preferences repository; each method forwards to
 * one repository call and returns its SalesIQResult unchanged.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes

internal class GetChatDetailsUseCase(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    /**
     * The no-argument overload asks the repository for attributes without naming a conversation.
     */
    fun getAttributes(): SalesIQResult<SalesIQConversationAttributes> {
        return commonPreferencesRepository.getConversationAttributes()
    }

    fun getWaitingTime(): SalesIQResult<Long> {
        return commonPreferencesRepository.getWaitingTime()
    }

    /**
     * This overload passes an id so the repository can pick a specific conversation's attributes.
     */
    fun getAttributes(id: String): SalesIQResult<SalesIQConversationAttributes> {
        return commonPreferencesRepository.getConversationAttributes(id)
    }
}
