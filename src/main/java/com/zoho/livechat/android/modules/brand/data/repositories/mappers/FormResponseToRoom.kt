/*
 * Builds the Room FormEntity for a form response and an app status, storing the status as its
 * query string and the prefill type and messages as Gson JSON.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.google.gson.Gson
import com.zoho.livechat.android.modules.brand.data.local.entities.FormEntity
import com.zoho.livechat.android.modules.brand.data.remote.entities.FormResponse
import com.zoho.livechat.android.modules.common.data.repositories.mappers.toQueryValueString
import com.zoho.livechat.android.modules.common.domain.entities.AppStatus

internal fun FormResponse.toRoomEntity(gson: Gson, appStatus: AppStatus): FormEntity {
    // fieldsPrefillType is serialized even when it is null, which stores Gson's "null" text. Null
    // messages stay null.
    return FormEntity(
        brandStatusType = toQueryValueString(appStatus),
        displayName = displayName,
        fieldsPrefillType = gson.toJson(fieldsPrefillType),
        formType = formType,
        messages = messages?.let { gson.toJson(it) },
        title = title
    )
}
