/*
 * Gives static, Java-callable access to form and channel data by building repositories and use
 * cases lazily on first use and reading their results. The read calls run the use case on the
 * caller's thread and return its data. That data is null when the SalesIQResult is a failure, so
 * each getter falls back to null or a fixed Boolean. Clearing and syncing instead launch on the
 * application coroutine scope and call the optional callback once the use case returns, so the
 * work is not finished when the call itself returns.
 */
package com.zoho.livechat.android.modules.common.ui.utils

import android.app.Application
import com.zoho.livechat.android.coroutines.MobilistenCoroutine
import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.modules.brand.domain.usecases.ClearFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetCurrentFormMessageUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetFormUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormEmptyUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.GetIsFormSyncedUseCase
import com.zoho.livechat.android.modules.brand.domain.usecases.SyncFormUseCase
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.modules.commonpreferences.domain.usecases.GetChannelDataUseCase
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.provider.MobilistenInitProvider
import com.zoho.salesiqembed.ktx.orFalse
import com.zoho.salesiqembed.ktx.orTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object CommonUtil {

    /**
     * Throws on first access if the init provider has no application yet; after a successful first
     * access, the cached value is reused.
     */
    internal val application: Application by lazy { MobilistenInitProvider.application()!! }

    /**
     * Read through a getter each time, so the current application scope is used rather than one
     * captured at start.
     */
    private val appScope: CoroutineScope
        get() = MobilistenCoroutine.applicationScope

    internal val brandRepository: BrandRepository by lazy { createBrandRepository() }
    internal val commonPreferencesRepository: CommonPreferencesRepository by lazy { createCommonPreferencesRepository() }

    /**
     * Each use case is created by its factory only when first read, and the same instance is
     * reused after that.
     */
    private val getChannelDataUseCase: GetChannelDataUseCase by lazy { createGetChannelDataUseCase() }
    private val syncFormUseCase: SyncFormUseCase by lazy { createSyncFormUseCase() }
    private val clearFormUseCase: ClearFormUseCase by lazy { createClearFormUseCase() }
    private val getFormUseCase: GetFormUseCase by lazy { createGetFormUseCase() }
    private val getCurrentFormMessageUseCase: GetCurrentFormMessageUseCase by lazy { createGetCurrentFormMessageUseCase() }
    private val getIsFormSyncedUseCase: GetIsFormSyncedUseCase by lazy { createGetIsFormSyncedUseCase() }
    private val getIsFormEmptyUseCase: GetIsFormEmptyUseCase by lazy { createGetIsFormEmptyUseCase() }

    @JvmOverloads
    @JvmStatic
    fun clearCurrentFormMessage(onComplete: (() -> Unit)? = null) {
        // The callback runs inside the coroutine, on whatever thread the scope dispatches to, and
        // only after the current message has been cleared.
        appScope.launch {
            clearFormUseCase.currentMessage()
            onComplete?.invoke()
        }
    }

    @JvmStatic
    fun getChannel(): Channel? = getChannelDataUseCase().data

    @JvmStatic
    val currentFormMessage: Form.Message?
        get() = getCurrentFormMessageUseCase().data

    @JvmStatic
    fun getForm(appStatus: AppStatus): Form? = getFormUseCase(appStatus).data

    /**
     * A failed or null result yields true, so the form is treated as empty.
     */
    @JvmStatic
    fun isFormEmpty(
        appStatus: AppStatus,
        acknowledgementKey: String?,
        departmentId: String?,
        isTriggeredChat: Boolean,
    ) = getIsFormEmptyUseCase(appStatus, acknowledgementKey, departmentId, isTriggeredChat).data.orTrue()

    /**
     * A failed or null result yields false, so the form is treated as not yet synced.
     */
    @JvmStatic
    fun isFormSynced(appStatus: AppStatus) = getIsFormSyncedUseCase(appStatus).data.orFalse()

    /**
     * clearContext has a default but comes before the required appStatus, so Kotlin callers must
     * pass appStatus by name to skip clearContext.
     */
    @JvmOverloads
    @JvmStatic
    fun syncForms(
        clearContext: Boolean = false,
        appStatus: AppStatus,
        onComplete: (() -> Unit)? = null,
    ) {
        appScope.launch {
            val result = syncFormUseCase(clearContext, null, appStatus)
            // Invoked after the use case returns, whether its result is a success or a failure.
            onComplete?.invoke()
        }
    }

}
