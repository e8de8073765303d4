// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository (chat SDK, not served): the one instance per application.
package com.zoho.livechat.android.modules.messages.data.repository

import android.app.Application

class MessagesRepository private constructor(application: Application) {
    companion object {
        @Volatile
        private var instance: MessagesRepository? = null

        fun getInstance(application: Application): MessagesRepository =
            instance ?: synchronized(this) { instance ?: MessagesRepository(application).also { instance = it } }
    }
}
