// Stand-ins for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.domain.usecases (chat SDK, not served): the pre-chat form use cases
// over BrandRepository and the in-memory current form message.
package com.zoho.livechat.android.modules.brand.domain.usecases

import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.inmemory.CommonPreferencesInMemoryDataSource

class SyncFormUseCase(private val brandRepository: BrandRepository) {
    suspend operator fun invoke(clearContext: Boolean, departmentId: String?, appStatus: AppStatus): SalesIQResult<Unit> =
        brandRepository.syncForm(clearContext, departmentId, appStatus)
}

class ClearFormUseCase {
    fun currentMessage(): SalesIQResult<Unit> {
        CommonPreferencesInMemoryDataSource.getInstance().setCurrentFormMessage(null)
        return SalesIQResult.success(Unit)
    }
}

class GetFormUseCase(private val brandRepository: BrandRepository) {
    operator fun invoke(appStatus: AppStatus): SalesIQResult<Form> = brandRepository.getForm(appStatus)
}

class GetCurrentFormMessageUseCase {
    operator fun invoke(): SalesIQResult<Form.Message?> =
        SalesIQResult.success(CommonPreferencesInMemoryDataSource.getInstance().getCurrentFormMessage())
}

class GetIsFormSyncedUseCase(private val brandRepository: BrandRepository) {
    operator fun invoke(appStatus: AppStatus): SalesIQResult<Boolean> = brandRepository.isFormSynced(appStatus)
}

/** The stored form of the status; the chat's key, department and trigger do not change which form is read here. */
class GetIsFormEmptyUseCase(private val brandRepository: BrandRepository) {
    operator fun invoke(appStatus: AppStatus, acknowledgementKey: String?, departmentId: String?, isTriggeredChat: Boolean): SalesIQResult<Boolean> =
        brandRepository.isFormEmpty(appStatus)
}
