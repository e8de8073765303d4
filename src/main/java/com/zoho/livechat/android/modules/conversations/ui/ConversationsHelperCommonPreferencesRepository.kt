/*
 * Builds a file-private CommonPreferencesRepository lazily on first read from the provider's
 * application, and throws if that application is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

private val commonPreferencesRepository by lazy {
    CommonPreferencesRepository.getInstance(MobilistenInitProvider.application()!!)
}
