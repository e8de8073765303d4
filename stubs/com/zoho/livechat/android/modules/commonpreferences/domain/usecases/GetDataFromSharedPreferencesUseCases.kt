// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetDataFromSharedPreferencesUseCases (chat SDK, not served): reads of the stored chat settings.
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

class GetDataFromSharedPreferencesUseCases(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean> =
        commonPreferencesRepository.contains(preferenceKey)
}
