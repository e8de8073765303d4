/*
 * Wraps one repository lookup so callers can ask for stored form input by field type. The call
 * does not suspend, and its result, which may hold null, is returned unchanged.
 */
package com.zoho.livechat.android.modules.conversations.domain.usecases

import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository

class GetAvailableFormInputDataUseCase(
    private val conversationsRepository: BaseConversationsRepository
) {
    operator fun invoke(
        fieldType: Form.Message.Meta.InputCard.Type
    ): SalesIQResult<String?> {
        return conversationsRepository.getAvailableFormInputData(fieldType)
    }
}
