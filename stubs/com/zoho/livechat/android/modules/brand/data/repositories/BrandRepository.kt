// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository (chat SDK, not served): the one instance per application;
// the brand status and the pre-chat forms come from the chat service, which is not here: no sync succeeds and no form is stored.
package com.zoho.livechat.android.modules.brand.data.repositories

import android.app.Application
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.result.SalesIQResult

class BrandRepository private constructor(application: Application) {
    private val forms = java.util.concurrent.ConcurrentHashMap<AppStatus, Form>()

    private fun <T> unreachable(): SalesIQResult<T> = SalesIQResult.failure(IllegalStateException("The chat service is not reachable"))

    internal suspend fun syncStatus(components: List<BrandComponent>): SalesIQResult<Unit> = unreachable()

    suspend fun syncForm(clearContext: Boolean, departmentId: String?, appStatus: AppStatus): SalesIQResult<Unit> = unreachable()

    fun getForm(appStatus: AppStatus): SalesIQResult<Form> =
        forms[appStatus]?.let { SalesIQResult.success(it) } ?: SalesIQResult.failure(IllegalStateException("No $appStatus form is stored"))

    fun isFormSynced(appStatus: AppStatus): SalesIQResult<Boolean> = SalesIQResult.success(forms.containsKey(appStatus))

    /** A form with no messages, or none stored, is empty. */
    fun isFormEmpty(appStatus: AppStatus): SalesIQResult<Boolean> = SalesIQResult.success(forms[appStatus]?.messages.isNullOrEmpty())

    companion object {
        @Volatile
        private var instance: BrandRepository? = null

        fun getInstance(application: Application): BrandRepository =
            instance ?: synchronized(this) { instance ?: BrandRepository(application).also { instance = it } }
    }
}
