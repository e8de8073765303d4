/*
 * Declares the public contract of the fingerprinting entry point: init takes a BureauConfig and an
 * optional Activity and returns an IBureauApi, setters attach flow, user id and metadata, and
 * results come back as a String, through a DataCallback or through a PayLoadCallback.
 */
package com.renvelia.devicefingerprint

import android.app.Activity

import androidx.annotation.Keep

import com.renvelia.base.IModule
import com.renvelia.base.models.BureauConfig
import com.renvelia.devicefingerprint.models.PayLoadCallback
import com.renvelia.devicefingerprint.tools.DataCallback

@Keep
interface IBureauApi {
    fun init(config: BureauConfig, activity: Activity?): IBureauApi

    fun setFlow(flow: String)
    fun setUserId(userId: String)
    fun setMetaInfo(metaInfo: Map<String, String>)

    fun addModule(module: IModule): BureauAPI
    fun asyncSubmit(): String
    fun submit(callback: DataCallback)

    fun isInitialized() : Boolean

    suspend fun getUserId(): String?

    fun getPayload(payLoadCallback: PayLoadCallback)
}
