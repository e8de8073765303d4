// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource (chat SDK, not served):
// the SDK's stored settings, read from and written to the app's SharedPreferences file of the chat settings; the visitor and portal values
// that the chat service would hand out are read under their names and are absent until something stores them.
package com.zoho.livechat.android.modules.commonpreferences.data.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.core.domain.entities.Channel

class CommonPreferencesLocalDataSource private constructor(application: Application) {

    private val preferences: SharedPreferences =
        application.getSharedPreferences("siq_common_preferences", Context.MODE_PRIVATE)

    private fun <T> read(block: () -> T): SalesIQResult<T> =
        runCatching(block).fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })

    fun contains(key: String): SalesIQResult<Boolean> = read { preferences.contains(key) }

    fun getString(key: String, defaultValue: String? = null): SalesIQResult<String?> =
        read { preferences.getString(key, defaultValue) }

    fun getBoolean(key: String, defaultValue: Boolean = false): SalesIQResult<Boolean> =
        read { preferences.getBoolean(key, defaultValue) }

    fun remove(key: String): SalesIQResult<Unit> = read { preferences.edit().remove(key).apply() }

    private fun stored(key: String): String? = preferences.getString(key, null)

    fun getScreenName(): String? = stored("screenname")

    fun getVisitorWmsId(): String? = stored("annonid")

    fun getAppId(): String? = stored("appid")

    fun getSessionId(): String? = stored("sid")

    fun getAVUID(): String? = stored("avuid")

    fun getCVUID(): String? = stored("cvuid")

    fun getVisitorName(): String? = stored("livechatname")

    fun getVisitorEmail(): String? = stored("livechatemail")

    fun getVisitorPhone(): String? = stored("livechatphone")

    fun getZldp(): String? = stored("zldp")

    fun getZldt(): String? = stored("zldt")

    fun getLsid(): String? = stored("lsid")

    fun getWaitingMessage(): String? = stored("waiting_message")

    /** The portal's channel settings, stored as JSON under "channel"; null when none is stored. */
    fun getChannel(): Channel? = stored("channel")?.let { runCatching { Gson().fromJson(it, Channel::class.java) }.getOrNull() }

    companion object {
        @Volatile
        private var instance: CommonPreferencesLocalDataSource? = null

        @JvmStatic
        fun getInstance(application: Application): CommonPreferencesLocalDataSource =
            instance ?: synchronized(this) {
                instance ?: CommonPreferencesLocalDataSource(application).also { instance = it }
            }
    }
}
