/*
 * Stores a boolean chat component preference for the given key through the repository, as a plain
 * non-suspend call whose result is returned unchanged. GetChatComponentPreferenceUseCase reads
 * values by the same PreferenceKey type.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class UpdateChatComponentPreferenceUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    operator fun invoke(
        preferenceKey: PreferenceKey,
        value: Boolean
    ): SalesIQResult<Unit> {
        return conversationsRepository.updateChatComponentPreference(preferenceKey, value)
    }
}
