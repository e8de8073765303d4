/*
 * Reads a boolean chat component preference through the repository and forwards the default value
 * as given.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class GetChatComponentPreferenceUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    /**
     * defaultValue defaults to false, so invoke(key) asks the repository with false as the
     * fallback.
     */
    operator fun invoke(
        preferenceKey: PreferenceKey,
        defaultValue: Boolean = false
    ): SalesIQResult<Boolean> {
        return conversationsRepository.getChatComponentPreference(preferenceKey, defaultValue)
    }
}
