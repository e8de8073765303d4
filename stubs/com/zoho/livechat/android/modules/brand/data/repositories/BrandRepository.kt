// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.brand.data.repositories.BrandRepository (chat SDK, not served): the one instance per application.
package com.zoho.livechat.android.modules.brand.data.repositories

import android.app.Application

class BrandRepository private constructor(application: Application) {
    companion object {
        @Volatile
        private var instance: BrandRepository? = null

        fun getInstance(application: Application): BrandRepository =
            instance ?: synchronized(this) { instance ?: BrandRepository(application).also { instance = it } }
    }
}
