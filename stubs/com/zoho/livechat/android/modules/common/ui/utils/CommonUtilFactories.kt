// Stand-ins for the Zoho SalesIQ factories that CommonUtil builds its repositories and use cases with (chat SDK, not served).
package com.zoho.livechat.android.modules.common.ui.utils

import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.ClearFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetCurrentFormMessageUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormEmptyUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormSyncedUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.SyncFormUseCase
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetChannelDataUseCase

internal fun createBrandRepository() = BrandRepository.getInstance(CommonUtil.application)

internal fun createCommonPreferencesRepository() = CommonPreferencesRepository.getInstance(CommonUtil.application)

internal fun createGetChannelDataUseCase() = GetChannelDataUseCase(CommonUtil.commonPreferencesRepository)

internal fun createSyncFormUseCase() = SyncFormUseCase(CommonUtil.brandRepository)

internal fun createClearFormUseCase() = ClearFormUseCase()

internal fun createGetFormUseCase() = GetFormUseCase(CommonUtil.brandRepository)

internal fun createGetCurrentFormMessageUseCase() = GetCurrentFormMessageUseCase()

internal fun createGetIsFormSyncedUseCase() = GetIsFormSyncedUseCase(CommonUtil.brandRepository)

internal fun createGetIsFormEmptyUseCase() = GetIsFormEmptyUseCase(CommonUtil.brandRepository)
