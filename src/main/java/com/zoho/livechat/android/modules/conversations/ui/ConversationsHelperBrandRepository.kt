/*
 * Builds a file-private BrandRepository lazily on first read and throws if the provider's
 * application is null.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

private val brandRepository by lazy {
    BrandRepository.getInstance(MobilistenInitProvider.application()!!)
}
