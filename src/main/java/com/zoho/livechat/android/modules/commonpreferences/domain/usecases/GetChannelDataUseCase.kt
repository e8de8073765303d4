/*
 * Wraps the preferences repository's channel lookup as a use case whose result is returned
 * unchanged.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.core.domain.entities.Channel

internal class GetChannelDataUseCase(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    /**
     * Being an operator, an instance is called like a function, as getChannelData().
     */
    operator fun invoke(): SalesIQResult<Channel> {
        return commonPreferencesRepository.getChannel()
    }
}
